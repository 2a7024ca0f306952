/*
 * Stand-in for ModLoader's BaseMod, the base class of every mod that ModLoader loads.
 */
package unnamed;

public abstract class BaseMod
{
	public abstract void load();

	public abstract String getVersion();
}
