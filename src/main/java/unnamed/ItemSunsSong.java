/*
 * Its a(...) override records "Sun" in the player's song file: createDoc ensures the file, and
 * writeDoc appends only when searchDoc has not found it, so no duplicate lines; IOException is
 * printed.
 */
package unnamed;

import java.io.IOException;

public class ItemSunsSong extends up
{
	public ItemSunsSong(int id)
	{
		super(id);
		this.a(tj.f);
		this.d(1);
	}
	
	@Override
	public ur a(ur itemstack, yc world, qx player)
	{
		try
		{
			mod_ocarina.createDoc(player);
			boolean knows = mod_ocarina.searchDoc(player, "Sun");
			if (knows == false)
			{
				mod_ocarina.writeDoc(player, "Sun");
				player.b(player.bR + " learned the Sun's Song.");
			}
				
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		return itemstack;
	}
	
	@Override
	public boolean e(ur stack)
	{
		return true;
	}
}
