/*
 * Stand-in for ModLoader: loads a mod, keeps the display names, icon overrides, shaped recipes and
 * smelting rules that mods add, looks them up for the game, and shows a mod's screens.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class ModLoader
{
	public static final Map<up, String> names = new LinkedHashMap<up, String>();
	/** Each shaped recipe's rows of items, null for an empty cell, and its result. */
	public static final Map<up[][], ur> recipes = new LinkedHashMap<up[][], ur>();
	public static final Map<Integer, ur> smelting = new HashMap<Integer, ur>();
	private static final Map<String, Integer> nextIcon = new HashMap<String, Integer>();

	public static Minecraft getMinecraftInstance()
	{
		return Minecraft.running();
	}

	public static BaseMod loadMod(String className) throws ReflectiveOperationException
	{
		BaseMod mod = (BaseMod)Class.forName(className).newInstance();
		mod.load();
		return mod;
	}

	public static void addName(Object item, String name)
	{
		names.put((up)item, name);
	}

	public static int addOverride(String sheet, String path)
	{
		Minecraft.Textures.read(path);
		Integer icon = nextIcon.get(sheet);
		icon = icon == null ? 0 : icon;
		nextIcon.put(sheet, icon + 1);
		return icon;
	}

	public static void addRecipe(ur result, Object[] pattern)
	{
		int rows = 0;
		while (pattern[rows] instanceof String)
		{
			rows++;
		}
		Map<Character, up> keys = new HashMap<Character, up>();
		for (int i = rows; i < pattern.length; i += 2)
		{
			keys.put((Character)pattern[i], (up)pattern[i + 1]);
		}
		up[][] cells = new up[rows][];
		for (int r = 0; r < rows; r++)
		{
			String row = (String)pattern[r];
			cells[r] = new up[row.length()];
			for (int c = 0; c < row.length(); c++)
			{
				cells[r][c] = keys.get(row.charAt(c));
			}
		}
		recipes.put(cells, result);
	}

	public static void addSmelting(int input, ur result, float experience)
	{
		smelting.put(input, result);
	}

	/** The result of the 3x3 grid, or null; a smaller pattern may lie at any offset. */
	public static ur craft(up[][] grid)
	{
		for (Map.Entry<up[][], ur> recipe : recipes.entrySet())
		{
			up[][] cells = recipe.getKey();
			for (int top = 0; top + cells.length <= 3; top++)
			{
				for (int left = 0; left + cells[0].length <= 3; left++)
				{
					if (fits(cells, grid, top, left))
					{
						return recipe.getValue();
					}
				}
			}
		}
		return null;
	}

	private static boolean fits(up[][] cells, up[][] grid, int top, int left)
	{
		for (int r = 0; r < 3; r++)
		{
			for (int c = 0; c < 3; c++)
			{
				boolean inside = r >= top && r < top + cells.length && c >= left && c < left + cells[0].length;
				if (grid[r][c] != (inside ? cells[r - top][c - left] : null))
				{
					return false;
				}
			}
		}
		return true;
	}

	public static ur smelt(up input)
	{
		return smelting.get(input.cj);
	}

	public static void openGUI(qx player, aul screen)
	{
		Minecraft mc = getMinecraftInstance();
		screen.f = mc;
		screen.g = 427;
		screen.h = 240;
		screen.l = mc.font;
		mc.a(screen);
	}
}
