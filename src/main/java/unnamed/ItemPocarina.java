/*
 * Its a(...) override opens GuiOcarina with use 3, giving ocarina2 note keys with song matching
 * off, unless player is an iq.
 */
package unnamed;

public class ItemPocarina extends up
{
	public ItemPocarina(int id)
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
