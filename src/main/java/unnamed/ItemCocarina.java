/*
 * Its a(...) override opens GuiOcarina with use 3, so notes use ocarina2 keys and no song is
 * matched, unless player is an iq.
 */
package unnamed;

public class ItemCocarina extends up
{
	public ItemCocarina(int id)
	{
		super(id);
		this.d(1);
	}
	
	@Override
	public ur a(ur itemstack, yc world, qx player)
	{
		if(!(player instanceof iq))
		{
			ModLoader.openGUI((bag)player, new GuiOcarina(player, 3));
		}
		return itemstack;
	}
}
