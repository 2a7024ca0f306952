/*
 * Stand-in for the game's world (yc): its players, rain and time; each change is printed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class yc
{
	public final List<qx> players = new ArrayList<qx>();
	private boolean raining;
	private long time;

	public void y()
	{
		raining = !raining;
		System.out.println(raining ? "It starts raining." : "It stops raining.");
	}

	public long G()
	{
		return time;
	}

	public void b(long time)
	{
		this.time = time;
		System.out.println("The time is now " + time + ".");
	}

	public qx a(String name)
	{
		for (qx player : players)
		{
			if (player.bR.equals(name))
			{
				return player;
			}
		}
		return null;
	}
}
