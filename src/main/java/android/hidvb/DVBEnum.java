/*
 * Defines the integer codes this DVB layer uses, as two kinds of definition. The first is private
 * bit-field constants that lay out hardware path ids and event ids one hex nibble per field. The
 * second is many small nested enums, each of which wraps one fixed int code. Every nested enum
 * follows the same pattern: the constructor stores its argument in mValue and value() returns it.
 * The number to exchange is therefore value(), which can differ from ordinal() wherever a list
 * skips codes or starts at 1. The constants in LINKCODE and MessageType are built by OR-ing values
 * from the private layout constants, and each such case is traced below.
 */
package android.hidvb;

/**
 * The constant list is empty, so no instance of this enum can exist. It only serves as a namespace
 * for the nested enums and the private layout constants.
 */
public enum DVBEnum {
    /**
     * This lone semicolon ends the empty constant list; Java requires it before an enum body can
     * declare fields or nested types.
     */
    ;

    /**
     * tuner types.
     */
    //cable tuner
    private static final int FRONTEND_C_TUNER0      = 0x0;
    /**
     * Frontend ids fill the top hex nibble, bits 28 to 31. The values 0x0 to 0xE are used in this
     * order: three cable tuners, three satellite tuners, three terrestrial tuners, two RAM ports,
     * two files and two IP inputs. FRONTEND_MASK (0xF0000000) selects exactly that nibble.
     */
    private static final int FRONTEND_C_TUNER1      = 0x10000000;
    private static final int FRONTEND_C_TUNER2      = 0x20000000;

    //satellite tuner
    private static final int FRONTEND_S_TUNER0      = 0x30000000;
    private static final int FRONTEND_S_TUNER1      = 0x40000000;
    private static final int FRONTEND_S_TUNER2      = 0x50000000;

    //terrestrial tuner
    private static final int FRONTEND_T_TUNER0      = 0x60000000;
    private static final int FRONTEND_T_TUNER1      = 0x70000000;
    /**
     * This id and every frontend id above it has the sign bit set, so as a Java int it is
     * negative; 0x80000000 equals Integer.MIN_VALUE. Test these ids for equality, or after
     * masking, rather than ordering them with less-than or greater-than.
     */
    private static final int FRONTEND_T_TUNER2      = 0x80000000;

    //ram tsport
    private static final int FRONTEND_RAM_TSPORT0   = 0x90000000;
    private static final int FRONTEND_RAM_TSPORT1   = 0xA0000000;

    //local file
    private static final int FRONTEND_FILE0         = 0xB0000000;
    private static final int FRONTEND_FILE1         = 0xC0000000;

    //stream over IP
    private static final int FRONTEND_IP0           = 0xD0000000;
    private static final int FRONTEND_IP1           = 0xE0000000;

    //id mask definitions
    private static final int FRONTEND_MASK          = 0xF0000000;


    /**
     * demux types.
     */
    private static final int DMX_DEMUX0     = 0x00000000;
    /**
     * Demux ids fill bits 24 to 27, the nibble just below the frontend field, with codes 0 to 9.
     * The two PES inputs continue that numbering at 8 and 9. Because the two fields do not
     * overlap, OR-ing them keeps both readable: FRONTEND_S_TUNER1 | DMX_DEMUX2 gives 0x42000000,
     * and masking with 0xF0000000 recovers 0x40000000.
     */
    private static final int DMX_DEMUX1     = 0x01000000;
    private static final int DMX_DEMUX2     = 0x02000000;
    private static final int DMX_DEMUX3     = 0x03000000;
    private static final int DMX_DEMUX4     = 0x04000000;
    private static final int DMX_DEMUX5     = 0x05000000;
    private static final int DMX_DEMUX6     = 0x06000000;
    private static final int DMX_DEMUX7     = 0x07000000;
    private static final int DMX_PESIN0     = 0x08000000;
    private static final int DMX_PESIN1     = 0x09000000;

    /**
     * decoder types.
     */
    private static final int CODER_DECODER0 = 0x00000000;
    /**
     * Coder ids fill bits 20 to 23. Decoders take 0 to 3 and encoders take 4 to 7, so bit 22
     * (0x00400000) is set for exactly the four encoder entries. For example, CODER_ENCODER1 is
     * 0x00500000, whose nibble 5 has bit value 4 set.
     */
    private static final int CODER_DECODER1 = 0x00100000;
    private static final int CODER_DECODER2 = 0x00200000;
    private static final int CODER_DECODER3 = 0x00300000;
    private static final int CODER_ENCODER0 = 0x00400000;
    private static final int CODER_ENCODER1 = 0x00500000;
    private static final int CODER_ENCODER2 = 0x00600000;
    private static final int CODER_ENCODER3 = 0x00700000;

    /**
     * Video output types.
     */
    //display0 windows
    private static final int VO_WINDOW0_DISPLAY0    = 0x0;
    /**
     * Video output ids fill bits 16 to 19. Display0 windows are 0 to 3 and display1 windows are 4
     * to 7, so the nibble splits into a window index (nibble & 3) and a display (nibble >> 2).
     * VO_WINDOW2_DISPLAY1 is 0x60000, giving nibble 6: 6 & 3 = 2 and 6 >> 2 = 1.
     */
    private static final int VO_WINDOW1_DISPLAY0    = 0x10000;
    private static final int VO_WINDOW2_DISPLAY0    = 0x20000;
    private static final int VO_WINDOW3_DISPLAY0    = 0x30000;
    //display1 windows
    private static final int VO_WINDOW0_DISPLAY1    = 0x40000;
    private static final int VO_WINDOW1_DISPLAY1    = 0x50000;
    private static final int VO_WINDOW2_DISPLAY1    = 0x60000;
    private static final int VO_WINDOW3_DISPLAY1    = 0x70000;

    /**
     * Audio Output types.
     */
    private static final int AO_INTERFACE0  = 0x0;
    /**
     * Audio output ids fill bits 12 to 15, with codes 0 to 3.
     */
    private static final int AO_INTERFACE1  = 0x1000;
    private static final int AO_INTERFACE2  = 0x2000;
    private static final int AO_INTERFACE3  = 0x3000;

    /**
     * Video Input types.
     */
    private static final int VI_INTERFACE0  = 0x0;
    /**
     * Video input ids fill bits 8 to 11, with codes 0 to 3.
     */
    private static final int VI_INTERFACE1  = 0x100;
    private static final int VI_INTERFACE2  = 0x200;
    private static final int VI_INTERFACE3  = 0x300;

    /**
     * Audio Input types.
     */
    private static final int AI_INTERFACE0  = 0x0;
    /**
     * Audio input ids fill bits 4 to 7, with codes 0 to 3. The lowest nibble, bits 0 to 3, is left
     * untouched by all of the id groups in this file.
     */
    private static final int AI_INTERFACE1  = 0x10;
    private static final int AI_INTERFACE2  = 0x20;
    private static final int AI_INTERFACE3  = 0x30;

    /**
     * NMMS event definitions.
     * NMMS group
     */
    private static final int EVENT_SVR_GROUP        = 0x10000000;   //server event group
    /**
     * The event id layout also uses the top nibble for a group. Server events are 0x1, hardware
     * events are 0x2 and private events are 0xF.
     */
    private static final int EVENT_HW_GROUP         = 0x20000000;   //hardware event group
    /**
     * With the top nibble 0xF this value is negative as an int. The same holds for every
     * MessageType code built on it.
     */
    private static final int EVENT_PRI_GROUP        = 0xF0000000;   //private event group

    /**
     * NMMS server subgroup.
     */
    private static final int EVENT_SVR_AVPLAY_GROUP     = 0x1000000; //play event subgroup
    /**
     * Server subgroups fill bits 24 to 27, with codes 0x1 to 0xC and 0xF. OR-ing them with
     * EVENT_SVR_GROUP gives the prefixes used in MessageType: 0x10000000 | 0x4000000 = 0x14000000,
     * the prefix of every EVENT_PVR_* code.
     */
    private static final int EVENT_SVR_SEARCH_GROUP     = 0x2000000; //search event subgroup
    private static final int EVENT_SVR_EPG_GROUP        = 0x3000000; //epg event subgroup
    private static final int EVENT_SVR_PVR_GROUP        = 0x4000000; //pvr event subgroup
    private static final int EVENT_SVR_IPPLAY_GROUP     = 0x5000000; //ip play event group
    private static final int EVENT_SVR_NVOD_GROUP       = 0x6000000; //nvod event subgroup
    private static final int EVENT_SVR_MOSAIC_GROUP     = 0x7000000; //mosaic event subgroup
    private static final int EVENT_SVR_CICA_GROUP       = 0x8000000; //conditional access event subgroup
    private static final int EVENT_SVR_MEDIAPLAY_GROUP  = 0x9000000; //media play event subgroup
    private static final int EVENT_SVR_HWCTRL_GROUP     = 0xA000000; //hardware event subgroup
    private static final int EVENT_SVR_DOWNLOAD_GROUP   = 0xB000000; //download event subgroup
    private static final int EVENT_SVR_AD_GROUP         = 0xC000000; //advertisement event subgroup
    private static final int EVENT_SVR_OTHER_GROUP      = 0xF000000; //other event group

    /**
     * NMMS hardware subgroup.
     */
    private static final int EVENT_HW_TUNER_GROUP       = 0x0100000; //unusr_tuner event subgruop
    /**
     * Hardware subgroups sit one nibble lower than the server subgroups, in bits 20 to 23. For
     * example, 0x0D00000 is 0x00D00000, so OR-ing it with EVENT_HW_GROUP gives 0x20D00000, not
     * 0x2D000000.
     */
    private static final int EVENT_HW_FILTER_GROUP      = 0x0200000; //unusr_filter event subgruop
    private static final int EVENT_HW_DECODER_GROUP     = 0x0300000; //unusr_decoder event subgruop
    private static final int EVENT_HW_ENCODER_GROUP     = 0x0400000; //unusr_encoder event subgruop
    private static final int EVENT_HW_VO_GROUP          = 0x0500000; //unusr_vo event subgruop
    private static final int EVENT_HW_AO_GROUP          = 0x0600000; //unusr_ao event subgruop
    private static final int EVENT_HW_VI_GROUP          = 0x0700000; //unusr_vi event subgruop
    private static final int EVENT_HW_AI_GROUP          = 0x0800000; //unusr_ai event subgruop
    private static final int EVENT_HW_OSD_GROUP         = 0x0900000; //unusr_osd event subgruop
    private static final int EVENT_HW_LEDLCD_GROUP      = 0x0A00000; //unusr_ledlcd event subgruop
    private static final int EVENT_HW_SCI_GROUP         = 0x0B00000; //unusr_sci event subgruop
    private static final int EVENT_HW_CI_GROUP          = 0x0C00000; //unusr_ci event subgruop
    private static final int EVENT_HW_NETWORK_GROUP     = 0x0D00000; //unusr_network event subgroup

    /**
     * The codes run from 0 to 10 and then jump to 15. EN_CA_CARD_CHANGE therefore has ordinal 11
     * but value() 15. To turn an incoming int back into a constant, compare it with value() rather
     * than using values()[code] or ordinal().
     */
    public static enum SCEvent {

        EN_CA_NO_CARD_INSERT(0),
        EN_CA_CARD_INSERT(1),
        EN_CA_INCORRECT_CARD(2),
        EN_CA_INCORRECT_CONAX_CARD(3),
        EN_CA_CARD_COMMUNICATION_FAIL(4),
        EN_CA_INCORRECT_OLD_PIN(5),
        EN_CA_PIN_ERROR(6),
        EN_CA_PIN_CHANGE_FAILED(7),
        EN_CA_PIN_CHANGE_SUCCESS(8),
        //0x9 only for Conax smart card
        EN_ALL_EMAIL_HAVE_BEEN_READED(9),
        //0xA, for media protect only
        EN_PVR_CA_PRIVATE_FILE_ERROR(10),
        EN_CA_CARD_CHANGE(15);

        /**
         * The field starts at 0 and the int constructor overwrites it. A constant declared without
         * an argument list would keep 0.
         */
        private int mValue = 0;
        /**
         * This constructor leaves mValue at its initial 0, so any constant created through it
         * would report value() 0, the same as EN_CA_NO_CARD_INSERT.
         */
        SCEvent(){
        }
        SCEvent(int v) {
            mValue = v;
        }
        /**
         * Returns the stored code. This is the number to pass to or compare with native or event
         * data; the enum's position in the list is a different number.
         */
        public int value() {
            return mValue;
        }
    }

    /**
     * Audio Encode definition
     */
    public static enum AUDIO_ENCODE_TYPE {
        /**
         * The codes 0 to 2 equal the ordinals here, but callers should still use value() so the
         * mapping holds if entries are reordered.
         */
        OTHERS(0),
        AC3(1),
        DRA(2);

        private int mValue = 0;
        AUDIO_ENCODE_TYPE(int v) {
            mValue = v;
        }

        public int value() {
            return mValue;
        }
    }

    /**
     * The codes 0 to 3 equal the ordinals, and FAC_NONE takes 0.
     */
    public static enum AD_Factory {
        FAC_NONE(0),
        FAC_MAIKE(1),
        FAC_DG(2),
        FAC_TR(3);

        private int mValue = 0;
        AD_Factory(int v) {
            mValue = v;
        }
        public int value() {
            return mValue;
        }
    } 

    /**
     * The codes 0 to 4 equal the ordinals in declaration order.
     */
    public static enum AD_Type {
        AD_LOGO(0),
        AD_PF(1),
        AD_FS(2),
        AD_EPG(3),
        AD_OSD(4);

        private int mValue = 0;
        AD_Type(int v) {
            mValue = v;
        }

        public int value() {
            return mValue;
        }
    }
    /**
     * The codes 0 to 8 equal the ordinals. The trailing comma before the semicolon is legal Java
     * and adds no constant.
     */
    public static enum CaCheckStatus{

        UKNOW(0),
        CARD_NOT_INSERTED(1),
        CARD_INVALID(2),
        CARD_EXPIRE(3),
        CARD_NOT_READY(4),
        CARD_NORMAL(5),
        CARD_TIME_NOT_SYN(6),
        CARD_OTTAUTH_EXPIRE(7),
        CARD_NOT_ACTIVED(8),
        ;


        private int mValue = 0;
        CaCheckStatus(int v) {
            mValue = v;
        }

        public int value() {
            return mValue;
        }
    }

    /**
     * This enum shares the numeric codes 0 to 3 with FEEDREADSTATUS, although the names differ;
     * READ_NO_CARD (4) exists only here.
     */
    public static enum ReadCaCardStatus { 
        CARD_READ_OK(0),
        SMART_CARD_ERROR(1),
        SON_CARD(2), 
        CARD_READ_FAILED(3),
        READ_NO_CARD(4);

        private int mValue = 0;
        ReadCaCardStatus(int v) {
            mValue = v;
        }

        public int value() {
            return mValue;
        }
    }

    /**
     * Codes 0 to 3 have the same numbers as FEEDWRITESTATUS, while 4 to 6 exist only in this enum.
     * A value read as one of the two types must not be converted by name into the other.
     */
    public static enum WriteCaCardStatus {
        CARD_WRITE_OK(0),
        FEED_DATA_ERROR(1),
        NOT_RIGHT_SON_CARD(2),
        CARD_WRITE_FAILED(3),
        WRITE_NO_CARD(4),
        MONTHER_CARD(5),
        FEEDTIME_NOT_ARRIVE(6); 

        private int mValue = 0;
        WriteCaCardStatus(int v) {
            mValue = v;
        }

        public int value() {
            return mValue;
        }
    }

    /**
     * UNREAD is 0 and READ is 1, so any stored status other than these two matches no constant.
     */
    public static enum MailStatus {
        UNREAD(0),
        READ(1);

        private int mValue = 0;
        MailStatus(int v) {
            mValue = v;
        }

        public int value() {
            return mValue;
        }
    }

    /**
     * The codes 0 to 2 equal the ordinals.
     */
    public static enum CAMenuType {
        CAMenuTypeMAIL(0),
        CAMenuTypeANNOUNCE(1),
        CAMenuTypeNOTIFICATION(2);

        private int mValue = 0;
        CAMenuType(int v) {
            mValue = v;
        }

        public int value() {
            return mValue;
        }
    }

    /**
     * The codes start at 1, so value() is ordinal() + 1. For example, OPTTYPE3 has ordinal 2 and
     * value 3, and a code of 0 matches no constant.
     */
    public static enum OPTType {
        OPTTYPE1(1),
        OPTTYPE2(2),
        OPTTYPE3(3);

        private int mValue = 0;
        OPTType(int v) {
            mValue = v;
        }

        public int value() {
            return mValue;
        }
    }

    /**
     * Each code is a frontend id from the private tuner constants OR-ed with a demux id, using the
     * nibble layout above. Declaration order runs terrestrial, then cable, then satellite, so
     * values() is not sorted by code.
     */
    public static enum LINKCODE {
        /**
         * 0x60000000 splits into FRONTEND_T_TUNER0 and DMX_DEMUX0 (0).
         */
        LINKCODETER0(0x60000000),
        /**
         * 0x71000000 splits into FRONTEND_T_TUNER1 (0x70000000) and DMX_DEMUX1 (0x01000000).
         */
        LINKCODETER1(0x71000000),
        /**
         * 0x62000000 splits into FRONTEND_T_TUNER0 (0x60000000) and DMX_DEMUX2 (0x02000000).
         */
        LINKCODETER2(0x62000000),

        /**
         * The code 0 is the OR of FRONTEND_C_TUNER0 and DMX_DEMUX0, which are both 0.
         */
        LINKCODECABLE0(0x0),
        /**
         * 0x11000000 splits into FRONTEND_C_TUNER1 (0x10000000) and DMX_DEMUX1.
         */
        LINKCODECABLE1(0x11000000),
        /**
         * 0x02000000 splits into FRONTEND_C_TUNER0 (0) and DMX_DEMUX2.
         */
        LINKCODECABLE2(0x02000000),

        /**
         * 0x30000000 splits into FRONTEND_S_TUNER0 and DMX_DEMUX0.
         */
        LINKCODESAT0(0x30000000),
        /**
         * 0x40000000 splits into FRONTEND_S_TUNER1 and DMX_DEMUX0.
         */
        LINKCODESAT1(0x40000000),
        /**
         * 0x52000000 splits into FRONTEND_S_TUNER2 (0x50000000) and DMX_DEMUX2.
         */
        LINKCODESAT2(0x52000000);

        private int mValue = 0;
        LINKCODE(int v) {
            mValue = v;
        }

        public int value() {
            return mValue;
        }
    }

    /**
     * INTEGER is 1 and LONG is 2, so 0 matches neither constant.
     */
    public static enum LISTTYPE {
        INTEGER(0x1),
        LONG(0x2);
        private int mValue = 0;
        LISTTYPE(int v) {
            mValue = v;
        }

        public int value() {
            return mValue;
        }
    }

    /**
     * The codes 0 to 4 equal the ordinals. VIDEO is 1 and AUDIO is 2 here, which differs from
     * TVStreamType, so the two enums' codes cannot be swapped.
     */
    public static enum PIDTYPE {
        PCR(0x0),
        VIDEO(0x1),
        AUDIO(0x2),
        TTX(0x3),
        SUB(0x4);
        private int mValue = 0;
        PIDTYPE(int v) {
            mValue = v;
        }

        public int value() {
            return mValue;
        }
    }

    /**
     * The codes 0 to 4 follow the constellation size as 16 << value(): 16 << 0 = 16 for QAM16, and
     * 16 << 4 = 256 for QAM256.
     */
    public static enum MODULATION {
        QAM16(0x00),        //modulation qam16
        QAM32(0x01),        //modulation qam32
        QAM64(0x02),        //modulation qam64
        QAM128(0x03),       //modulation qam128
        QAM256(0x04);       //modulation qam256

        private int mValue = 0;
        MODULATION(int v) {
            mValue = v;
        }
        public int value() {
            return mValue;
        }
    }

    /**
     * SINGLEFREQ is 0 and DUALFREQ is 1.
     */
    public static enum LNBType {
        SINGLEFREQ(0x00),
        DUALFREQ(0x01);
        private int mValue = 0;
        LNBType(int v) {
            mValue = v;
        }
        public int value() {
            return mValue;
        }
    }

    /**
     * The codes 0 to 5 equal the ordinals in declaration order.
     */
    public static enum SCStatus {

        SC_VALIED(0),
        SC_REMOVE(1),
        SC_INVALIED(2),
        SC_INCORRECT_CX(3),
        SC_INCORRECT(4),
        SC_UNKNOWN(5);

        private int mValue = 0;
        /**
         * This no-argument constructor leaves mValue at 0, the same code as SC_VALIED.
         */
        SCStatus(){
        }
        SCStatus(int v) {
            mValue = v;
        }

        public int value() {
            return mValue;
        }
    }

    /**
     * Conditional access.
     */
    public static enum CATYPE {
        /**
         * The codes 0 to 13 equal the ordinals, with NONE at 0 and UNKNOW as the last entry at 13.
         */
        NONE(0),
        CONAX(1),
        TR(2),
        MG(3),
        TF(4),
        SM(5),
        BY(6),
        LX(7),
        DG(8),
        UTI(9),
        CD(10),
        IRD(11),
        CTI(12),
        UNKNOW(13);

        private int mValue = 0;
        /**
         * A constant declared through this constructor would report 0, the same as NONE.
         */
        CATYPE(){
        }
        CATYPE(int v) {
            mValue = v;
        }

        public int value() {
            return mValue;
        }
    }

    public static enum CAPLAYEvent {
        /**
         * The codes 0 to 18 are contiguous and in declaration order, with BUTT as the last value
         * at 18.
         */
        ACCESS_STATUS_NOT_FOR_NOACCESS(0),
        CLEAR_CW_COME_WHILE_NO_CWPK(1),
        CLEAR_CW_COME_WHILE_HAVE_CWPK(2),
        CLEAR_CW_COME_WHILE_HAVE_CWPK_AND_LPK(3),

        NO_CW_COME_WHILE_NO_CWPK(4),
        NO_CW_COME_WHILE_HAVE_CWPK(5),
        NO_CW_COME_WHILE_HAVE_CWPK_AND_LPK(6),
        ENCRYPTED_CW_COME_WHILE_CWPKID_NOT_MATCH(7),
        ENCRYPTED_CW_COME_WHILE_CWPKID_MATCH(8),
        ENCRYPTED_CW_COME_WHILE_NO_CWPKID(9),
        PROTECTED_DATA_COME_WHILE_LPKID_NOT_MATCH(10),
        PROTECTED_DATA_COME_WHILE_LPKID_MATCH(11),
        PROTECTED_DATA_COME_WHILE_NO_LPKID(12),
        PROTECTED_DATA_COME_WHILE_KEY_NOT_LPK(13),
        ENCRYPTED_CW_COME_WHILE_KEY_NOT_CWPK(14),

        GEOGRAPHICAL_BLACKOUT(15),
        NO_ACCESS_TO_NETWORK(16),
        NOT_ENOUGH_TOKENS(17),
        BUTT(18);

        private int mValue = 0;
        CAPLAYEvent(){
        }
        CAPLAYEvent(int v) {
            mValue = v;
        }
        public int value() {
            return mValue;
        }
    }

    public static enum CAEnTitleStatus {
        /**
         * The codes 0 to 5 equal the ordinals. The trailing comma is legal and adds no constant.
         */
        ENTITLE_OK(0),
        ENTITLE_PARAM_ERROR(1),
        ENTITLE_NOINFO(2),
        ENTITLE_VALID(3),
        ENTITLE_CLOSE(4),
        ENTITLE_PAUSE(5),
        ;
        private int mValue = 0;
        CAEnTitleStatus(){
        }
        CAEnTitleStatus(int v) {
            mValue = v;
        }
        public int value() {
            return mValue;
        }

    }

    public static enum CALXEvent {
        /**
         * The codes here are neither contiguous nor ascending. They run from 230 and 231 down
         * through 208 and 210 to 218, and FILM_RATING (178), the smallest code, is declared last.
         * values() therefore follows declaration order, not numeric order, and the ordinal is
         * unrelated to the code.
         */
        ACT_INACTIVE(230),          //have not activated.
        ACTIVE_ERROR(231),          //activation is failed.
        CLEAR_SCREEN(208),          //children is unlocked for playing time.
        UNSUPPORTED_FRONTEND(210),  //cannot unscramble a clear to air or FTA frontend.
        GCA_BLOCKED(211),           //inspection shows STB has been stop work for it is in arrears.
        BLACKLISTED(212),           //inspection shows STB has been blocked for fraud.
        USER_FROZEN(213),           //inspection shows STB has been stopped working.
        USER_UNFROZEN(214),         //inspection shows STB is normal work.
        NOT_IN_WORKING_PERIOD(215), //STB is not arrived in area where it will work.
        NO_SUCH_ENTITLEMENT(216),   //STB is not assign to a new or pay to view program.
        ENTITLEMENT_OVERDUE(218),   //STB has not pay to view program's fees.
        FILM_RATING(178),           //realtime parents rating lock.
        ;
        private int mValue = 0;
        CALXEvent(){
        }
        CALXEvent(int v) {
            mValue = v;
        }

        public int value() {
            return mValue;
        }

    }

    public static enum CADGEvent {
        /**
         * The codes 1 to 14 are contiguous, and 0 matches no constant.
         */
        CAS_OSD_EVENT(1),   //OSD事件
        CAS_HIDE_EVENT(2),  //隐藏消息事件
        CAS_AUTH_EVENT(3),  //授权事件
        CAS_EMAIL_EVENT(4), //邮件事件
        CAS_LIMITPLAY_EVENT(5),//播放权限管理事件
        CAS_CARDSTATUS_EVENT(6),//卡状态事件
        CAS_WORKTIME_EVENT(7),//工作时间事件
        CAS_PARENTCTRL_EVENT(8),//父母等级事件
        CAS_IPPV_EVENT(9),  //IPPV事件
        CAS_SONCARD_EVENT(10),//子卡事件
        CAS_PARTNER_EVENT(11),//运营商扩展事件
        CAS_SONCARDACTIVITE_EVENT(12),//子卡大区激活事件
        CAS_INVALIDCARD_EVENT(13),//无效卡事件
        CAS_NOINSERTCARD_EVENT(14),//未插卡事件

        /**
         * This entry sits apart from the others at 0xee, which is 238 in decimal.
         */
        CAS_DGAD_START(0xee);//AD广告条使用

        private int mValue = 0;
        CADGEvent(){
        }
        CADGEvent(int v) {
            mValue = v;
        }

        public int value() {
            return mValue;
        }

    }

    public static enum CAMsgCode {
        /**
         * The two digits in each name are the decimal form of the hex code. For example,
         * CAS_STATE_E10 is 0x0A = 10 and CAS_STATE_E36 is 0x24 = 36, so value() also equals the
         * ordinal.
         */
        CAS_STATE_E00(0x00),
        CAS_STATE_E01(0x01),
        CAS_STATE_E02(0x02),
        CAS_STATE_E03(0x03),
        CAS_STATE_E04(0x04),
        CAS_STATE_E05(0x05),
        CAS_STATE_E06(0x06),
        CAS_STATE_E07(0x07),
        CAS_STATE_E08(0x08),
        CAS_STATE_E09(0x09),
        CAS_STATE_E10(0x0A),
        CAS_STATE_E11(0x0B),
        CAS_STATE_E12(0x0C),
        CAS_STATE_E13(0x0D),
        CAS_STATE_E14(0x0E),
        CAS_STATE_E15(0x0F),

        CAS_STATE_E16(0x10),
        CAS_STATE_E17(0x11),
        CAS_STATE_E18(0x12),
        CAS_STATE_E19(0x13),
        CAS_STATE_E20(0x14),
        CAS_STATE_E21(0x15),
        CAS_STATE_E22(0x16),
        CAS_STATE_E23(0x17),
        CAS_STATE_E24(0x18),
        CAS_STATE_E25(0x19),
        CAS_STATE_E26(0x1A),
        CAS_STATE_E27(0x1B),
        CAS_STATE_E28(0x1C),
        CAS_STATE_E29(0x1D),
        CAS_STATE_E30(0x1E),
        CAS_STATE_E31(0x1F),

        CAS_STATE_E32(0x20),
        CAS_STATE_E33(0x21),
        CAS_STATE_E34(0x22),
        CAS_STATE_E35(0x23),
        CAS_STATE_E36(0x24);

        private int mValue = 0;
        CAMsgCode(){
        }
        CAMsgCode(int v) {
            mValue = v;
        }

        public int value() {
            return mValue;
        }

    }

    /**
     * LNB band definitions
     */
    public static enum LNBBand {
        /**
         * BANDC is 0 and BANDKU is 1.
         */
        BANDC(0x00),
        BANDKU(0x01);

        private int mValue = 0;
        LNBBand(int v) {
            mValue = v;
        }
        public int value() {
            return mValue;
        }
    }

    public static enum DVBTable {
        /**
         * The codes 0x01 to 0x11 are contiguous and start at 1, so value() is ordinal() + 1. For
         * example, DB_STBINFO has ordinal 16 and code 0x11 = 17.
         */
        DB_SATELLITE(0x01),
        DB_TP(0x02),
        DB_DVBCDOT(0x03),
        DB_DVBTDOT(0x04),
        DB_SERVICE(0x05),
        DB_SERVICEINDEX(0x06),
        DB_BOUQUETNAME(0x07),
        DB_BOUQUET(0x08),
        DB_LANGUAGE(0x09),
        DB_VIDEO(0x0A),
        DB_AUDIO(0x0B),
        DB_UHF(0x0C),
        DB_TIME(0x0D),
        DB_OSD(0x0E),
        DB_SECRECY(0x0F),

        DB_CURRENT(0x10),
        DB_STBINFO(0x11);
        ;
        private int mValue = 0;
        DVBTable(int v) {
            mValue = v;
        }
        public int value() {
            return mValue;
        }

    }

    public static enum SCANTYPE {
        /**
         * The codes skip 8. HUZREGION therefore has ordinal 7 but code 9, and NITPRIV has ordinal
         * 8 but code 0x0A = 10.
         */
        NIT(0x1),
        SINGLEFE(0x2),
        BLINDSCAN(0x3),
        BAT(0x4),
        LI(0x5),
        LOADER(0x6),
        SINGLEFE2(0x7),
        HUZREGION(0x9),
        NITPRIV(0x0A);

        private int mValue = 0;
        SCANTYPE(int v) {
            mValue = v;
        }

        public int value() {
            return mValue;
        }

    }

    /**
     *Play trick mode type definitions.
     */
    public static enum TRICKMODE {
        /**
         * The codes 1 to 0x18 fall into four runs of six: FF, then FR, then SFW, then SBW. Within
         * each run the speed doubles from x2 to x64, so code = run * 6 + log2(speed). FRX8 is 1 *
         * 6 + 3 = 9, and SBWX64 is 3 * 6 + 6 = 24 = 0x18. No trick mode uses 0.
         */
        FFX2(0x01),
        FFX4(0x02),
        FFX8(0x03),
        FFX16(0x04),
        FFX32(0x05),
        FFX64(0x06),
        FRX2(0x07),
        FRX4(0x08),
        FRX8(0x09),
        FRX16(0x0A),
        FRX32(0x0B),
        FRX64(0x0C),
        SFWX2(0x0D),
        SFWX4(0x0E),
        SFWX8(0x0F),
        SFWX16(0x10),
        SFWX32(0x11),
        SFWX64(0x12),
        SBWX2(0x13),
        SBWX4(0x14),
        SBWX8(0x15),            // single backward trick mode x 8
        SBWX16(0x16),           // single backward trick mode x 16
        SBWX32(0x17),           // single backward trick mode x 32
        SBWX64(0x18);           // single backward trick mode x 64

        private int mValue = 0;
        TRICKMODE(int v) {
            mValue = v;
        }
        public int value() {
            return mValue;
        }

    }

    /**
     * Unlike PIDTYPE, the codes here start at 1 and put AUDIO at 3 and VIDEO at 4, so a PIDTYPE
     * value() must not be passed where a TVStreamType code is expected.
     */
    public static enum TVStreamType {
        //Teletext type
        TELETEXT(0x1),
        //Subtitle type
        SUBTITLE(0x2),
        //Audio type
        AUDIO(0x3),
        //video type
        VIDEO(0x4);

        private int mValue = 0;
        TVStreamType(int v) {
            mValue = v;
        }
        public int value() {
            return mValue;
        }
    }

    public static enum MGMSGCODE{
        /**
         * The codes are decimal with gaps. The used ranges are 0 to 5, 10 to 11, 20 to 31, 40 to
         * 55, 59 to 84, 160 and 210 to 214. A code from a gap matches no constant, and ordinals
         * match codes only for the first six entries.
         */
        FC_ERR_SCARD_NOT_ACT(0),
        FC_ERR_SCARD_DISABLED(1),
        FC_ERR_ZONE_CODE(2),
        FC_ERR_AUTHNEARBOOT_REMIND(3),
        FC_ERR_AUTHNEARTIME_REMIND(4),
        FC_ERR_AUTHEXPIRE_REMIND(5),
        FC_ERR_NOT_RECEIVED_SPID(10),
        FC_ERR_AUTHENTICATION(11),
        FC_ERR_NO_MONEY(20),
        FC_ERR_NOT_AUTHORED(21),
        FC_ERR_CARD_LOCKED(22),
        FC_ERR_APP_LOCKED(23),
        FC_ERR_SC_PARTNER(24),
        FC_ERR_PIN_AUTHEN(25),
        FC_ERR_CARD_NOT_READY(26),
        FC_ERR_EXTER_AUTHEN(27),
        FC_ERR_INTER_AUTHEN(28),
        FC_ERR_GET_CARD_INFO(29),
        FC_ERR_GET_CARD_DATA(30),
        FC_ERR_CALCU_GKAK(31),
        FC_ERR_NEED_GKUPD(40),
        FC_ERR_NOREG_CARD(41),
        FC_ERR_ILLEGAL_CARD(42),
        FC_ERR_DONOT_TELEVIEW_PPV(43),
        FC_ERR_QUESTION_TELEVIEW_PPV(44),
        FC_ERR_CARD_NOTFOUND(45),
        FC_ERR_CARD_NOTMATCH(46),
        FC_ERR_UPDATE_GK(47),
        FC_ERR_CONTROL_PLAY(48),
        FC_ERR_AUTH_CLOSED(49),
        FC_ERR_AUTH_OVERDUE(50),
        FC_ERR_AUTH_UPDATE(51),
        FC_ERR_ILLEGAL_AUTH(52),
        FC_ERR_CARD_STATUS_RENEW(53),
        FC_ERR_CARD_OPERATE(54),
        FC_ERR_ILLEGAL_TS(55),
        FC_FAILING(59),
        FC_SUCCESS(60),
        FC_EMM_APP_STOP(61),
        FC_EMM_APP_RESUME(62),
        FC_EMM_PROG_UNAUTH(63),
        FC_EMM_PROG_AUTH(64),
        FC_EMM_EN_PARTNER(65),
        FC_EMM_DIS_PARTNER(66),
        FC_EMM_UPDATE_GNO(67),
        FC_EMM_CHILD_UNLOCK(68),
        FC_EMM_MSG(69),
        FC_EMM_UPDATE_GK(70),
        FC_EMM_EMAIL(71),
        FC_EMM_CHARGE(72),
        FC_EMM_LOADER(73),
        FC_EMM_FIGEIDENT(74),
        FC_EMM_SONCARD(75),
        FC_EMM_URGENT_SERVICE(76),
        FC_EMM_MODIFY_ZONECODE(77),
        FC_EMM_UPDATE_COUT(78),
        FC_EMM_OSD(79),
        FC_EMM_UPDATE_CRT(80),
        FC_EMM_NOP(81),
        FC_EMM_MODIFY_CTRLCODE(82),
        FC_EMM_REFRESH(83),
        FC_EMM_STRATEGY(84),
        FC_EMM_NOT_ENTIRE_MAIL(160),
        FC_EMM_PRI_BASIC(210),
        FC_EMM_PRI_BASIC1(211),
        FC_EMM_PRI_BASIC2(212),
        FC_EMM_PRI_BASIC3(213),
        FC_EMM_PRI_BASIC4(214);

        private int mValue = 0;
        MGMSGCODE(int v){
            mValue = v;
        }
        public int value() {
            return mValue;
        }
    }

    public static enum CDMSGCODE{
        /**
         * The codes are hex and run contiguously from 0x00 to 0x19 (25). They then jump to 0x20
         * (32) and 0x21, then to 0x30, then to 0x60 through 0x62, so numbers written in the names
         * or in logs must be read as hex.
         */
        CDCA_MESSAGE_CANCEL_TYPE(0x00),
        CDCA_MESSAGE_BADCARD_TYPE(0x01),
        CDCA_MESSAGE_EXPICARD_TYPE(0x02),
        CDCA_MESSAGE_INSERTCARD_TYPE(0x03),
        CDCA_MESSAGE_NOOPER_TYPE(0x04),
        CDCA_MESSAGE_BLACKOUT_TYPE(0x05),
        CDCA_MESSAGE_OUTWORKTIME_TYPE(0x06),
        CDCA_MESSAGE_WATCHLEVEL_TYPE(0x07),
        CDCA_MESSAGE_PAIRING_TYPE(0x08),
        CDCA_MESSAGE_NOENTITLE_TYPE(0x09),
        CDCA_MESSAGE_DECRYPTFAIL_TYPE(0x0A),
        CDCA_MESSAGE_NOMONEY_TYPE(0x0B),
        CDCA_MESSAGE_ERRREGION_TYPE(0x0C),
        CDCA_MESSAGE_NEEDFEED_TYPE(0x0D),
        CDCA_MESSAGE_ERRCARD_TYPE(0x0E),
        CDCA_MESSAGE_UPDATE_TYPE(0x0F),
        CDCA_MESSAGE_LOWCARDVER_TYPE(0x10),
        CDCA_MESSAGE_VIEWLOCK_TYPE(0x11),
        CDCA_MESSAGE_MAXRESTART_TYPE(0x12),
        CDCA_MESSAGE_FREEZE_TYPE(0x13),
        CDCA_MESSAGE_CALLBACK_TYPE(0x14),
        CDCA_MESSAGE_CURTAIN_TYPE(0x15),
        CDCA_MESSAGE_CARDTESTSTART_TYPE(0x16),
        CDCA_MESSAGE_CARDTESTFAILD_TYPE(0x17),
        CDCA_MESSAGE_CARDTESTSUCC_TYPE(0x18),
        CDCA_MESSAGE_NOCALIBOPER_TYPE(0x19),
        CDCA_MESSAGE_STBLOCKED_TYPE(0x20),
        CDCA_MESSAGE_STBFREEZE_TYPE(0x21),
        CDCA_MESSAGE_UNSUPPORTDEVICE_TYPE(0x30),
        CDCA_MESSAGE_FEED_INSERT_SONCARD(0x60),
        CDCA_MESSAGE_FEED_READ_MONCARD_FAIL(0x61),
        CDCA_MESSAGE_PREVIEW_PROGAM(0x62);

        private int mValue = 0;
        CDMSGCODE(int v){
            mValue = v;
        }
        public int value() {
            return mValue;
        }
    }

    public static enum CTIMSGCODE
    {
        /**
         * After the leading M0, each name holds the decimal code. M00 is 0, M06 is 6, M010 is 10
         * and M057 is 57. Codes 7 to 9, 31 to 39 and 48 to 49 have no entry.
         */
        M00(0),
        M01(1),
        M02(2),
        M03(3),
        M04(4),
        M05(5),
        M06(6),
        M010(10),
        M011(11),
        M012(12),
        M013(13),
        M014(14),
        M015(15),
        M016(16),
        M017(17),
        M018(18),
        M019(19),
        M020(20),
        M021(21),
        M022(22),
        M023(23),
        M024(24),
        M025(25),
        M026(26),
        M027(27),
        M028(28),
        M029(29),
        M030(30),
        M040(40),
        M041(41),
        M042(42),
        M043(43),
        M044(44),
        M045(45),
        M046(46),
        M047(47),
        M050(50),
        M051(51),
        M052(52),
        M053(53),
        M054(54),
        M055(55),
        M057(57);

        private int mValue = 0;
        CTIMSGCODE(int v){
            mValue = v;
        }
        public int value() {
            return mValue;
        }

    }

    public static enum BYMSGCODE {
        /**
         * The codes 0 to 32 are contiguous and match the ordinals; only the last two entries break
         * this, jumping to 40 and 41.
         */
        BYCA_NO_ERROR(0),
        BYCA_ERROR_InitCardCommand(1),
        BYCA_ERROR_ReadCardCommand(2),
        BYCA_ERROR_NO_CARD(3),
        BYCA_ERROR_EMM_RET(4),
        BYCA_ERROR_ECM_RET(5),
        BYCA_ECM_RET_READCOMM_ERROR(6),
        BYCA_EMMECM_RET_P1P2_ERROR(7),
        /**
         * The extra spaces before the parentheses do not affect the code, which is still 8.
         */
        BYCA_EMMECM_RET_P3_ERROR    (8),
        BYCA_EMMECM_RET_DES_ERROR   (9),
        BYCA_ECM_RET_NOENTITLE_ERROR(10),
        BYCA_EMMECM_RET_STORE_ERROR (11),
        BYCA_EMMECM_RET_CHECK_ERROR     (12),
        BYCA_EMM_NOKEY_OR_NOFILE_ERROR (13),
        BYCA_ECM_OUTDATE_ERROR(14),
        BYCA_EMMECM_RET_UNKNOW_ERROR(15),
        BYCA_CARD_NEED_PAIRING(16),

        BYCA_CARD_PAIRING_OK(17),
        BYCA_NO_ECM_INFO(18),
        BYCA_ZONE_FORBID_ERROR(19),
        BYCA_UserCdn_Limit_Ctrl_Enable(20),
        BYCA_UserCdn_Limit_Ctrl_Disable(21),
        BYCA_ZoneCdn_Limit_Ctrl_Enable(22),
        BYCA_ZoneCdn_Limit_Ctrl_Disable(23),
        BYCA_PAIRED_OtherCARD_ERROR(24),
        BYCA_PAIRED_OtherMachine_ERROR(25),
        BYCA_MASTERSLAVE_PAIRED_OK(26),
        BYCA_MASTERSLAVE_PAIRED_TIMEUPDATE(27),
        BYCA_MASTERSLAVE_NEEDPAIRED(28),
        BYCA_CARD_CANCEL_PAIRED_OK(29),
        STATUE_CA_CARD_ZONE_INVALID(30),
        STATUE_CA_CARD_ZONE_CHECK_ENTER(31),
        STATUE_CA_CARD_ZONE_CHEKC_OK(32),
        BYCA_ERROR_CardSystemID_ERROR(40),
        BYCA_ERROR_STBFACTORY_ID_ERROR(41),
        ;    

        private int mValue = 0;
        BYMSGCODE(int v){
            mValue = v;
        }
        public int value() {
            return mValue;
        }
    }

    /**
     * Dvb  message
     *
     */
    public static enum MESSAGE {
        /**
         * The codes 1 to 7 are contiguous, and PRIVATEDATAID then jumps to 0xA (10), so its
         * ordinal is 7 while its code is 10.
         */
        SERVICEID(1),
        DOWNLOADID(2),
        CAMSGDATA(3),
        FINGERPRINT(4),
        FORCECHANNEL(5),
        OSDINFO(6),
        SHOWPROGRESSSTRIP(7),

        PRIVATEDATAID(0xA);//for media protect only

        private int mValue = 0;
        MESSAGE(int v){
            mValue = v;
        }
        public int value() {
            return mValue;
        }
    }

    /**
     * Diseqc version definition
     */
    public static enum DISEQCVER {
        /**
         * VERSION_1X is 0 and VERSION_2X is 1.
         */
        VERSION_1X(0x00),
        VERSION_2X(0x01);

        private int mValue = 0;
        DISEQCVER(int v){
            mValue = v;
        }
        public int value() {
            return mValue;
        }
    }

    /**
     * Diseqc switchport paramert definitions.
     */
    public static enum DISEQSWITCHPORT {
        /**
         * Each PORT_n constant has code n, so PORT_16 is 0x10 = 16, and NONE takes 0. value()
         * therefore equals the ordinal for all seventeen entries.
         */
        NONE(0x00),
        PORT_1(0x01),
        PORT_2(0x02),
        PORT_3(0x03),
        PORT_4(0x04),
        PORT_5(0x05),
        PORT_6(0x06),
        PORT_7(0x07),
        PORT_8(0x08),
        PORT_9(0x09),
        PORT_10(0x0A),
        PORT_11(0x0B),
        PORT_12(0x0C),
        PORT_13(0x0D),
        PORT_14(0x0E),
        PORT_15(0x0F),
        PORT_16(0x10);

        private int mValue = 0;
        DISEQSWITCHPORT(int v){
            mValue = v;
        }
        public int value() {
            return mValue;
        }
    }
    public static enum POLARIZATION {
        /**
         * The codes 0 to 3 equal the ordinals.
         */
        HORIZONTAL(0x00),
        VERTICAL(0x01),
        LEFT(0x02),
        RIGHT(0x03);

        private int mValue = 0;
        POLARIZATION(int v){
            mValue = v;
        }
        public int value() {
            return mValue;
        }
    }
    public static enum LNB22K {
        /**
         * OFF is 0 and ON is 1, so the code reads directly as a boolean flag.
         */
        OFF(0x00),
        ON(0x01);
        private int mValue = 0;
        LNB22K(int v){
            mValue = v;
        }
        public int value() {
            return mValue;
        }
    }

    public static enum  DISEQCLIMIT {
        /**
         * EAST is 1 and WEST is 2 here, while MOVDIR uses 0 for EAST and 1 for WEST. Constants
         * that share a name do not share a code across the two enums.
         */
        OFF(0x00),
        EAST(0x01),
        WEST(0x02);

        private int mValue = 0;
        DISEQCLIMIT(int v){
            mValue = v;
        }
        public int value() {
            return mValue;
        }
    }

    /**
     * Diseqc mov direction definition
     */
    public static enum MOVDIR {
        /**
         * EAST is 0 and WEST is 1. These codes differ from DISEQCLIMIT, which reserves 0 for OFF.
         */
        EAST(0x00),
        WEST(0x01);
        private int mValue = 0;
        MOVDIR(int v){
            mValue = v;
        }
        public int value() {
            return mValue;
        }
    }

    public static enum FEEDWRITESTATUS {
        /**
         * The codes 0 to 3 equal those of the first four WriteCaCardStatus entries.
         * CARD_WRITE_FAIL here and CARD_WRITE_FAILED there are both 3.
         */
        CARD_WRITE_OK(0),
        FEED_DATA_ERROR(1),
        NOT_RIGHT_SON_CARD(2), 
        CARD_WRITE_FAIL(3);
        private int mValue = 0;
        FEEDWRITESTATUS(int v){
            mValue = v;
        }
        public int value() {
            return mValue;
        }
    }

    public static enum FEEDREADSTATUS {
        /**
         * The codes 0 to 3 equal those of the first four ReadCaCardStatus entries, although the
         * names differ.
         */
        CARD_READ_OK(0),  
        CARD_ERROR(1),
        IS_SON_CARD(2), 
        CARD_READ_FAIL(3);
        private int mValue = 0;
        FEEDREADSTATUS(int v){
            mValue = v;
        }
        public int value() {
            return mValue;
        }
    }

    /**
     * Diseqc motor define
     */
    public static enum MOVTYPE {
        /**
         * The codes 0 to 2 equal the ordinals.
         */
        SLOW(0x00),     // slow move
        FAST(0x01),     //fast move
        CONTINUE(0x02); //continue move
        private int mValue = 0;
        MOVTYPE(int v){
            mValue = v;
        }
        public int value() {
            return mValue;
        }
    }

    /**
     * PSI information types
     */
    public static enum PSIType {
        /**
         * The codes 1 to 9 are contiguous and start at 1, so value() is ordinal() + 1.
         */
        TPList(0x01),
        DVBCChDotList(0x02),
        DVBTChDotList(0x03),
        BouquetNameList(0x04),
        BouquetList(0x05),
        ServiceList(0x06),
        StreamList(0x07),
        EPGPFList(0x08),
        EPGSchList(0x09);

        private int mValue = 0;
        PSIType(int v){
            mValue = v;
        }
        public int value() {
            return mValue;
        }

    }

    public static enum TTxCmdtype {
        /**
         * The codes 0 to 5 equal the ordinals, with CMDKEY taking 0.
         */
        CMDKEY(0x0),
        CMDOPENPAGE(0x01),
        CMDGETPAGEADDR(0x02),
        CMDCHECKPAGE(0x03),
        CMDSETREQUEST(0x04),
        CMDCLEARREQUEST(0x05);

        private int mValue = 0;
        TTxCmdtype(int v){
            mValue = v;
        }
        public int value() {
            return mValue;
        }

    }

    public static enum TTxCmdkey {
        /**
         * For the digit keys the code equals the digit, so KEY7 is 7. The navigation keys follow
         * at 0x0A to 0x0F.
         */
        KEY0(0x00),
        KEY1(0x01),
        KEY2(0x02),
        KEY3(0x03),
        KEY4(0x04),
        KEY5(0x05),
        KEY6(0x06),
        KEY7(0x07),
        KEY8(0x08),
        KEY9(0x09),
        KEYPrevPage(0x0A),
        KEYNextPage(0x0B),
        KEYPrevSubpage(0x0C),
        KEYNextSubpage(0x0D),
        KEYPrevMagazine(0x0E),
        KEYNextMagazine(0x0F),
        /**
         * The colour keys take 0x10 to 0x13 (16 to 19), and the remaining function keys continue
         * up to 0x18 (24).
         */
        KEYRed(0x10),
        KEYGreen(0x11),
        KEYYellow(0x12),
        KEYCyan(0x13),
        KEYIndex(0x14),
        KEYReveal(0x15),
        KEYHold(0x16),
        KEYMix(0x17),
        KEYUpdate(0x18);

        private int mValue = 0;
        TTxCmdkey(int v){
            mValue = v;
        }
        public int value() {
            return mValue;
        }

    }

    public static enum MessageType{
        /**
         * Each code is a group nibble, a subgroup nibble and a low event index. 0x11000001 splits
         * into EVENT_SVR_GROUP (0x10000000), EVENT_SVR_AVPLAY_GROUP (0x1000000) and index 1.
         * Masking with 0xFF000000 therefore yields the family prefix.
         */
        EVENT_AVPLAY_SERVICECHANGE(0x11000001),
        EVENT_AVPLAY_STATE_RUNSTATE(0x11000002),
        EVENT_AVPLAY_PROGUPDATE(0x11000003),
        /**
         * The 0x12 prefix is EVENT_SVR_GROUP | EVENT_SVR_SEARCH_GROUP, with indexes 1 to 0xD.
         */
        EVENT_SEARCH_NITEND(0x12000001),            //search nit end event
        EVENT_SEARCH_SINGLEEND(0x12000002),         //search single end event
        EVENT_SEARCH_STATE_RUNSTATE(0x12000003),
        EVENT_SEARCH_BLINDSCAN_FAIL(0x12000004),    //blind scan failed event
        EVENT_SEARCH_BLINDSCAN_FINISH(0x12000005),  //blind scan finish
        EVENT_SEARCH_BLINDSCAN_PROGRESS(0x12000006),//blind scan progress
        EVENT_SEARCH_BLINDSCAN_NEWTP(0x12000007),   //blind scan new transport event
        EVENT_SEARCH_BATEND(0x12000008),            //search bat end event
        EVENT_SEARCH_LIEND(0x12000009),
        EVENT_SEARCH_LOADEREND(0x1200000A),         //service scan finish
        EVENT_SEARCH_SVRGROUPEND(0x1200000B),       //service scan group finish for get stream
        EVENT_SEARCH_HUZREGIONEND(0x1200000C),      //region scan end event
        EVENT_SEARCH_NITPRIVEND(0x1200000D),        //full scan private
        /**
         * The 0x13 prefix is EVENT_SVR_GROUP | EVENT_SVR_EPG_GROUP, with indexes 1 to 6.
         */
        EVENT_EPG_SERVICEPFEND(0x13000001),         //epg update pf event
        EVENT_EPG_SERVICESCHEND(0x13000002),        //epg update sch event
        EVENT_EPG_CURTSEND(0x13000003),             //epg on current tp end event
        EVENT_EPG_OTHERTSEND(0x13000004),           //epg on other tp end event
        EVENT_EPG_STATE_RUNSTATE(0x13000005),
        EVENT_EPG_TDT_TIME(0x13000006),

        /**
         * The 0x14 prefix is EVENT_SVR_GROUP | EVENT_SVR_PVR_GROUP, with indexes 1 to 0xD.
         */
        EVENT_PVR_PLAYEND(0x14000001),              // playing end event
        EVENT_PVR_RECORDEND(0x14000002),            // recording end event
        EVENT_PVR_PLAY_EOF(0x14000003),             // playing reached end of file event
        EVENT_PVR_PLAY_SOF(0x14000004),             // playing reached start of file event
        EVENT_PVR_PLAY_ERROR(0x14000005),           // playing error event
        EVENT_PVR_PLAY_REACH_REC(0x14000006),       // playing reached recording position event
        EVENT_PVR_REC_DISKFULL(0x14000007),         // disk full error event
        EVENT_PVR_REC_ERROR(0x14000008),            //recording failed event
        EVENT_PVR_REC_OVER_FIX(0x14000009),
        EVENT_PVR_REC_REACH_PLAY(0x1400000A),
        EVENT_PVR_REC_DISK_SLOW(0x1400000B),        //recording disk too slow event
        EVENT_PVR_OTHER_ERROR(0x1400000C),          // other pvr error event
        EVENT_PVR_STATE_RUNSTATE(0x1400000D),       //pvr state

        /**
         * 0x2A000001 splits into EVENT_HW_GROUP (0x20000000), 0x0A000000 in the server-subgroup
         * nibble and index 1. That nibble value equals EVENT_SVR_HWCTRL_GROUP, and none of the
         * EVENT_HW_*_GROUP constants in bits 20 to 23 appear in it.
         */
        EVENT_HW_TUNER_LOCK(0x2A000001),            //tuner lock event
        EVENT_HW_TUNER_UNLOCK(0x2A000002),          //tuner unlock event
        EVENT_HW_TUNER_LOCATE(0x2A000003),          //tuner locate event
        EVENT_HW_TUNER_STATE_SIGNALATTRIBUTE(0x2A000004),   //tuner signal attribute
        EVENT_HW_TUNER_STATE_RUNSTATE(0x2A000005),  //tuner state
        EVENT_HW_TUNER_DROP(0x2A000006),            //tuner drop
        /**
         * The smart card events share the 0x2A prefix with the tuner events and are separated only
         * by the low byte, 0x10 to 0x13.
         */
        EVENT_HW_SCI_IN(0x2A000010),
        EVENT_HW_SCI_OUT(0x2A000011),
        EVENT_HW_SCI_RESET(0x2A000012),
        EVENT_HW_SCI_STATE_RUNSTATE(0x2A000013),

        /**
         * The 0x1C prefix is EVENT_SVR_GROUP | EVENT_SVR_AD_GROUP.
         */
        EVENT_AD_UPDATE(0x1C000001),

        /**
         * The 0x18 prefix is EVENT_SVR_GROUP | EVENT_SVR_CICA_GROUP. The indexes skip values,
         * using 4, 5, 8, 9, 0xC, 0xD, 0xF, 0x12 to 0x19 and 0x1D.
         */
        EVENT_CA_PIN_CODE_CHANAGE(0x18000004),      //ca pin code chanage event
        EVENT_CA_PIN_CODE_CHECK(0x18000005),        //ca pin code check event
        EVENT_CA_IPP_NOTIFY(0x18000008),            //ca ipp notify event
        EVENT_CA_IPP_INFO_UPDATE(0x18000009),       //ca ipp info update event
        EVENT_CA_FORCE_CHANNEL(0x1800000C),         //ca force channel event
        EVENT_CA_FINGER_PRINT(0x1800000D),          //ca finger print event
        EVENT_CA_EMM_CHANGEPIN(0x1800000F),
        EVENT_CA_SHORTMSG_NOTIFY(0x18000012),       //ca short message notify event
        EVENT_CA_SCEVENT(0x18000013),               //ca smart card event
        EVENT_CA_PLAYEVENT(0x18000014),             //play event
        EVENT_SC_SCEVENT(0x18000015),
        EVENT_CA_NEEDLOCKFREQ(0x18000016),
        EVENT_CA_MENU(0x18000017),
        EVENT_CA_OSD(0x18000018),
        EVENT_CA_EBOARDCAST(0x18000019),
        EVENT_CA_SHOWPROGRESSSTRIP(0x1800001D),     //OSD Message

        /**
         * The 0x1B prefix is EVENT_SVR_GROUP | EVENT_SVR_DOWNLOAD_GROUP.
         */
        EVENT_DL_FILEINFO(0x1B000001),              //dl down fileinfo
        EVENT_DL_ERROR(0x1B000002),

        /**
         * 0xFB000001 splits into EVENT_PRI_GROUP (0xF0000000), 0x0B000000 and the channel number 1
         * to 9 in the low byte. With the top nibble 0xF these codes are negative ints, so sorting
         * by value() places them before every other entry.
         */
        EVENT_PRI_DL_CHANNEL1(0xFB000001),
        EVENT_PRI_DL_CHANNEL2(0xFB000002),
        EVENT_PRI_DL_CHANNEL3(0xFB000003),
        EVENT_PRI_DL_CHANNEL4(0xFB000004),
        EVENT_PRI_DL_CHANNEL5(0xFB000005),
        EVENT_PRI_DL_CHANNEL6(0xFB000006),
        EVENT_PRI_DL_CHANNEL7(0xFB000007),
        EVENT_PRI_DL_CHANNEL8(0xFB000008),
        EVENT_PRI_DL_CHANNEL9(0xFB000009),

        /**
         * The 0x1F prefix is EVENT_SVR_GROUP | EVENT_SVR_OTHER_GROUP.
         */
        EVENT_SVR_OTHER_PRIVATEDATA(0x1F000001);	//other private data

        private int mValue = 0;
        MessageType(int v){
            mValue = v;
        }

        /**
         * Returns the full 32-bit event id, including the sign for the private-group entries, so
         * compare it with incoming ids using int equality.
         */
        public int value() {
            return mValue;
        }
    }

}
