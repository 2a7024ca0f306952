/*
 * Stand-in for the game's screen (aul): the game sets f, g, h and l when it shows one; drawing
 * draws nothing.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class aul
{
	public Minecraft f;
	public int g;
	public int h;
	public Object l;

	public void e()
	{
	}

	public void b(int x, int y, int u, int v, int width, int height)
	{
	}

	public void b(Object font, String text, int x, int y, int color)
	{
	}

	public void a(int x, int y, float partialTicks)
	{
	}

	protected void a(char keyChar, int keyCode)
	{
	}

	/** The game's keyboard handling: hands a pressed key to the screen. */
	public void keyTyped(char keyChar, int keyCode)
	{
		a(keyChar, keyCode);
	}
}
