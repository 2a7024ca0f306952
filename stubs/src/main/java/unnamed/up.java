/*
 * Stand-in for the game's item (up): each item is registered under its id cj, takes its name
 * from b(String), and does nothing when used unless a subclass says otherwise. Holds the four
 * vanilla items that the mod's recipes use.
 */
package unnamed;

public class up
{
	public static final up[] e = new up[32000];

	public static final up aI = new up(337).b("clay");
	public static final up bK = new up(391).b("carrot");
	public static final up bL = new up(392).b("potato");
	public static final up bN = new up(394).b("poisonousPotato");

	public final int cj;
	public int cl;
	public String name;
	public tj tab;
	public int maxStackSize = 64;

	public up(int id)
	{
		cj = id;
		e[id] = this;
	}

	public static up named(String name)
	{
		for (up item : e)
		{
			if (item != null && name.equals(item.name))
			{
				return item;
			}
		}
		return null;
	}

	public up b(String name)
	{
		this.name = name;
		return this;
	}

	public up a(tj tab)
	{
		this.tab = tab;
		return this;
	}

	public up d(int size)
	{
		maxStackSize = size;
		return this;
	}

	public ur a(ur stack, yc world, qx player)
	{
		return stack;
	}

	public boolean e(ur stack)
	{
		return false;
	}
}
