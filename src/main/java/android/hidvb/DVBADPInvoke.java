/*
 * Adds no members, so it offers only what ServiceControl provides.
 */
package android.hidvb;

public class DVBADPInvoke extends ServiceControl{
}
