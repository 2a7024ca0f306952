/*
 * Stand-in for the game's client, and the start: main creates the game, the running server with
 * the player in its overworld, loads the mod through ModLoader, then reads the player's actions from
 * standard input, one command a line. It holds the sounds, key bindings, textures and open screen
 * that the mod calls; playing a sound prints its name, and drawing draws nothing.
 */
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.imageio.ImageIO;

import net.minecraft.server.MinecraftServer;
import unnamed.BaseMod;
import unnamed.ModLoader;
import unnamed.aul;
import unnamed.bag;
import unnamed.iq;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class Minecraft
{
	public static class Sounds
	{
		public final TreeSet<String> installed = new TreeSet<String>();

		public void a(String name, float volume, float pitch)
		{
			if (installed.contains(name))
			{
				System.out.println("[sound] " + name);
			}
		}
	}

	public static class Key
	{
		public final int d;

		Key(int code)
		{
			d = code;
		}
	}

	public static class Keys
	{
		public final Key E = new Key(17);
		public final Key F = new Key(30);
		public final Key G = new Key(31);
		public final Key H = new Key(32);
		public final Key I = new Key(57);
		public final Key J = new Key(18);
	}

	public static class Textures
	{
		private final List<String> loaded = new ArrayList<String>();

		/** Reads an image from the classpath, failing with its path when it is missing. */
		public static void read(String path)
		{
			InputStream in = Minecraft.class.getResourceAsStream(path);
			try
			{
				if (in == null || ImageIO.read(in) == null)
				{
					throw new IllegalStateException("Missing image " + path);
				}
			}
			catch (IOException e)
			{
				throw new IllegalStateException("Unreadable image " + path, e);
			}
		}

		public int b(String path)
		{
			if (!loaded.contains(path))
			{
				read(path);
				loaded.add(path);
			}
			return loaded.indexOf(path);
		}

		public void b(int texture)
		{
		}
	}

	private static Minecraft running;

	public final File D;
	public final Sounds A = new Sounds();
	public final Keys y = new Keys();
	public final Textures o = new Textures();
	public final Object font = new Object();
	public final bag g;
	public aul screen;
	private final yc world = new yc();
	private final iq serverPlayer;

	public Minecraft(File folder, String name) throws ReflectiveOperationException
	{
		running = this;
		D = folder;
		serverPlayer = new iq(name);
		new MinecraftServer().c[0].players.add(serverPlayer);
		g = new bag(this, name);
		BaseMod mod = ModLoader.loadMod("unnamed.mod_ocarina");
		System.out.println(mod.getVersion());
		for (Map.Entry<up, String> item : ModLoader.names.entrySet())
		{
			System.out.println(item.getKey().name + ": " + item.getValue() + ", icon " + item.getKey().cl);
		}
		System.out.println("Sounds: " + A.installed);
	}

	public static Minecraft running()
	{
		return running;
	}

	public static void main(String[] args) throws Exception
	{
		Minecraft mc = new Minecraft(new File("."), args.length > 0 ? args[0] : "Player");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine())
		{
			mc.command(line);
		}
	}

	/** Installs sound3/NAME.wav or .ogg as NAME when the file exists. */
	public void a(String path, File file)
	{
		if (file.exists())
		{
			A.installed.add(path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.')));
		}
	}

	/** Shows a screen, or closes the open one with null. */
	public void a(aul next)
	{
		if (next != null)
		{
			System.out.println("Opened " + next.getClass().getSimpleName() + ".");
		}
		else if (screen != null)
		{
			System.out.println("Closed " + screen.getClass().getSimpleName() + ".");
		}
		screen = next;
	}

	public void command(String line)
	{
		String[] words = line.trim().split("\\s+");
		try
		{
			if (words[0].equals("use"))
			{
				up item = item(words[1]);
				item.a(new ur(item, 1), world, g);
				item.a(new ur(item, 1), MinecraftServer.D().c[0], serverPlayer);
			}
			else if (words[0].equals("craft"))
			{
				up[][] grid = new up[3][3];
				for (int i = 0; i < 9; i++)
				{
					grid[i / 3][i % 3] = words[i + 1].equals("-") ? null : item(words[i + 1]);
				}
				print(ModLoader.craft(grid), "Nothing matches.");
			}
			else if (words[0].equals("smelt"))
			{
				print(ModLoader.smelt(item(words[1])), words[1] + " smelts into nothing.");
			}
			else if (words[0].equals("key"))
			{
				key(words[1]);
			}
			else if (words[0].equals("hurt"))
			{
				serverPlayer.setHealth(serverPlayer.health - Integer.parseInt(words[1]));
			}
			else if (!words[0].isEmpty())
			{
				System.out.println("Unknown command: " + words[0]);
			}
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			System.out.println("Usage: use NAME | craft C1 ... C9 | smelt NAME | key NAME | hurt N");
		}
		catch (IllegalArgumentException e)
		{
			System.out.println(e.getMessage());
		}
		// The game draws the open screen every frame; this stub draws it just twice after each
		// command, stopping if the first draw closes it.
		for (int i = 0; i < 2 && screen != null; i++)
		{
			screen.a(0, 0, 0.0F);
		}
	}

	private static up item(String name)
	{
		up item = up.named(name);
		if (item == null)
		{
			throw new IllegalArgumentException("Unknown item: " + name);
		}
		return item;
	}

	private static void print(ur result, String none)
	{
		String name = result == null ? null : ModLoader.names.get(result.item);
		System.out.println(result == null ? none : result.count + " " + (name == null ? result.item.name : name));
	}

	private void key(String name)
	{
		String[] names = { "forward", "left", "back", "right", "jump", "inventory", "escape" };
		int[] codes = { y.E.d, y.F.d, y.G.d, y.H.d, y.I.d, y.J.d, 1 };
		int n = Arrays.asList(names).indexOf(name);
		if (n < 0)
		{
			throw new IllegalArgumentException("Unknown key: " + name);
		}
		if (screen == null)
		{
			System.out.println("No screen is open.");
			return;
		}
		// The game passes the typed character; this stub always passes '\0'.
		screen.keyTyped('\0', codes[n]);
	}
}
