/*
 * Its a(...) override empties the player's song file through mod_ocarina.clearDoc, and passes the
 * two lines to player.b only when clearDoc returns true, meaning the file held at least one line.
 */
package unnamed;

import java.io.IOException;

public class ItemBookForget extends up
{
	public ItemBookForget(int id)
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
			boolean cleared = mod_ocarina.clearDoc(player);
			if (cleared == true)
			{
				player.b(player.bR + " reads the Book of Forgetfulness.");
				player.b(player.bR +  " can no longer remember any songs.");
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
