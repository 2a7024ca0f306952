/*
 * Stand-in for the game's item stack (ur): an item and a count.
 */
package unnamed;

public class ur
{
	public final up item;
	public final int count;

	public ur(up item, int count)
	{
		this.item = item;
		this.count = count;
	}
}
