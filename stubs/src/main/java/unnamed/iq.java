/*
 * Stand-in for the game's server-side player (iq).
 */
package unnamed;

public class iq extends qx
{
	public iq(String name)
	{
		super(name);
	}
}
