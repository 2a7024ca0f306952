/*
 * Its a(...) override records this lullaby's keyword in the player's song file: createDoc ensures
 * the file, and writeDoc appends only when searchDoc has not found it, avoiding duplicate lines.
 */
package unnamed;

import java.io.IOException;

public class ItemZeldasLullaby extends up
{
	public ItemZeldasLullaby(int id)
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
			boolean knows = mod_ocarina.searchDoc(player, "Zelda");
			if (knows == false)
			{
				mod_ocarina.writeDoc(player, "Zelda");
				player.b(player.bR + " learned Zelda's Lullaby.");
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
