/*
 * Stand-in for the game's client-side player (bag); i() closes the game's open screen.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class bag extends qx
{
	private final Minecraft mc;

	public bag(Minecraft mc, String name)
	{
		super(name);
		this.mc = mc;
	}

	public void i()
	{
		mc.a((aul)null);
	}
}
