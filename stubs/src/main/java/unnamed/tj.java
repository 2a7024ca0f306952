/*
 * Stand-in for the game's creative tab (tj); only the three tabs the mod files its items under.
 */
package unnamed;

public class tj
{
	public static final tj f = new tj();
	public static final tj i = new tj();
	public static final tj l = new tj();
}
