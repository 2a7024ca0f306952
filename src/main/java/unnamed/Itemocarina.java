/*
 * Its a(...) override opens GuiOcarina with use 0, giving plain ocarina note keys and song
 * matching, unless player is an iq.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class Itemocarina extends up
{
	Minecraft mc = ModLoader.getMinecraftInstance();
	
	public Itemocarina(int id)
	{
		super(id);
		this.a(tj.i);
		this.d(1);
	}

	@Override
	public ur a(ur itemstack, yc world, qx player)
	{
		if(!(player instanceof iq))
		{
			ModLoader.openGUI((bag)player, new GuiOcarina(player, 0));
		}
		return itemstack;
	}
}
