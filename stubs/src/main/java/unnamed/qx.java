/*
 * Stand-in for the game's player (qx): a name, health, its dimension (ap), and chat lines printed
 * as they arrive.
 */
package unnamed;

public class qx
{
	public final String bR;
	public int health = 20;
	public int ap;

	public qx(String name)
	{
		bR = name;
	}

	public void b(String line)
	{
		System.out.println("[chat] " + line);
	}

	public void by()
	{
		setHealth(20);
	}

	public void setHealth(int value)
	{
		health = value;
		System.out.println(bR + "'s health is now " + health + ".");
	}
}
