/*
 * Static fields build the ten items with ids 5000 to 5009, and load() attaches textures, display
 * names, recipes and the sound names GuiOcarina uses. Four static helpers keep each player's
 * learned songs as one keyword per line in a text file named player.bR + "Ocarina": createDoc
 * makes it, writeDoc appends, searchDoc looks a line up and clearDoc empties it. The song items
 * call createDoc before writeDoc, because writeDoc writes nothing to a missing file.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import net.minecraft.client.Minecraft;

public class mod_ocarina extends BaseMod
{

	/**
	 * The mold is built from up itself rather than a subclass; every other item uses its own
	 * class.
	 */
	public static final up ocarinaMold = new up(5000)
		.b("ocarinaMold");

	public static final up ocarina = new Itemocarina(5001)
		.b("ocarina");
	
	public static final up ocarinac = new ItemCocarina(5002)
		.b("ocarinac");
	
	public static final up ocarinap = new ItemPocarina(5003)
		.b("ocarinap");
	
	public static final up forgetbook = new ItemBookForget(5004)
		.b("forgetbook");
	
	public static final up songoftime = new ItemSongOfTime(5005)
		.b("songoftime");
	
	public static final up songofstorms = new ItemSongOfStorms(5006)
		.b("songofstorms");
	
	public static final up sunssong = new ItemSunsSong(5007)
		.b("sunssong");
	
	public static final up songofheal = new ItemSongOfHealing(5008)
		.b("songofheal");
	
	public static final up zeldaslullaby = new ItemZeldasLullaby(5009)
		.b("zeldaslullaby");
	
	private static final String CARROT_OCARINA_NAME = "Carrot Ocarina";
	private static final String POTATO_OCARINA_NAME = "Potato Ocarina";
	
	@Override
	public void load()
	{
		ocarinaMold.cl = ModLoader.addOverride("/gui/items.png", "/textures/mold.png");
		ModLoader.addName(ocarinaMold, "Ocarina Mold");
		ocarinaMold.a(tj.l);
		ModLoader.addRecipe(new ur(ocarinaMold, 1), new Object[]{"#C#", "C#C", "#C#", 'C', up.aI});
		
		ocarina.cl = ModLoader.addOverride("/gui/items.png", "/textures/ocarina.png");
		ModLoader.addName(ocarina, "Ocarina");
		// The mold is turned into the note-playing ocarina through addSmelting, keyed by
		// ocarinaMold.cj, yielding one ocarina.
		ModLoader.addSmelting(ocarinaMold.cj, new ur(ocarina, 1), 1.0F);
		
		ocarinac.cl = ModLoader.addOverride("/gui/items.png", "/textures/ocarinac.png");
		ModLoader.addName(ocarinac, CARROT_OCARINA_NAME);
		ModLoader.addRecipe(new ur(ocarinac, 1), new Object[]{"#", '#', up.bK});
		
		ocarinap.cl = ModLoader.addOverride("/gui/items.png", "/textures/ocarinap.png");
		ModLoader.addName(ocarinap, POTATO_OCARINA_NAME);
		ModLoader.addRecipe(new ur(ocarinap, 1), new Object[]{"#", '#', up.bL});
		// Two one-ingredient recipes, from up.bL and from up.bN, both give the potato ocarina.
		ModLoader.addRecipe(new ur(ocarinap, 1), new Object[]{"#", '#', up.bN});
		
		songoftime.cl = ModLoader.addOverride("/gui/items.png", "/textures/musicnote1.png");
		ModLoader.addName(songoftime, "Song of Time");
		
		songofstorms.cl = ModLoader.addOverride("/gui/items.png", "/textures/musicnote2.png");
		ModLoader.addName(songofstorms, "Song of Storms");
		
		sunssong.cl = ModLoader.addOverride("/gui/items.png", "/textures/musicnote3.png");
		ModLoader.addName(sunssong, "Sun's Song");
		
		songofheal.cl = ModLoader.addOverride("/gui/items.png", "/textures/musicnote4.png");
		ModLoader.addName(songofheal, "Song of Healing");
		
		zeldaslullaby.cl = ModLoader.addOverride("/gui/items.png", "/textures/musicnote5.png");
		ModLoader.addName(zeldaslullaby, "Zelda's Lullaby");
		
		forgetbook.cl = ModLoader.addOverride("/gui/items.png", "/textures/forgetbook.png");
		ModLoader.addName(forgetbook, "Book of Forgetfulness");
		
		Minecraft mc = ModLoader.getMinecraftInstance();
		// Sixteen pairs of a sound3 name and a file under resources/mod in mc.D; the stems match
		// what GuiOcarina builds: ocarina or ocarina2 plus D, F, A, B or Dhigh, then Correct and
		// the five song names.
		mc.a("sound3/ocarinaD.wav", new File(mc.D, "resources/mod/ocarinaD.wav"));
		mc.a("sound3/ocarinaF.wav", new File(mc.D, "resources/mod/ocarinaF.wav"));
		mc.a("sound3/ocarinaA.wav", new File(mc.D, "resources/mod/ocarinaA.wav"));
		mc.a("sound3/ocarinaB.wav", new File(mc.D, "resources/mod/ocarinaB.wav"));
		mc.a("sound3/ocarinaDhigh.wav", new File(mc.D, "resources/mod/ocarinaDhigh.wav"));
		mc.a("sound3/ocarina2D.wav", new File(mc.D, "resources/mod/ocarina2D.wav"));
		mc.a("sound3/ocarina2F.wav", new File(mc.D, "resources/mod/ocarina2F.wav"));
		mc.a("sound3/ocarina2A.wav", new File(mc.D, "resources/mod/ocarina2A.wav"));
		mc.a("sound3/ocarina2B.wav", new File(mc.D, "resources/mod/ocarina2B.wav"));
		mc.a("sound3/ocarina2Dhigh.wav", new File(mc.D, "resources/mod/ocarina2Dhigh.wav"));
		mc.a("sound3/Correct.wav", new File(mc.D, "resources/mod/Correct.wav"));
		mc.a("sound3/Songoftime.ogg", new File(mc.D, "resources/mod/Songoftime.ogg"));
		mc.a("sound3/Songofstorms.ogg", new File(mc.D, "resources/mod/Songofstorms.ogg"));
		mc.a("sound3/Sunssong.ogg", new File(mc.D, "resources/mod/Sunssong.ogg"));
		mc.a("sound3/Songofhealing.ogg", new File(mc.D, "resources/mod/Songofhealing.ogg"));
		mc.a("sound3/Zeldaslullaby.ogg", new File(mc.D, "resources/mod/Zeldaslullaby.ogg"));
	}
	
	public String getVersion() 
	{
		return "Ocarina Mod V1.0 for Minecraft 1.4.6/1.4.7 by ExampleAuthor";
	}
	
	public static void createDoc(qx player) throws IOException
	{
		// Relative path, so it resolves against the process working directory; e.g. bR "p1" gives
		// p1Ocarina.
		File f = new File(player.bR + "Ocarina");
		if (!f.exists())
		{
			// Creates an empty file; an existing one is left as is, so learned songs survive
			// repeated calls.
			f.createNewFile();
			System.out.println("New File created.");
		}
		else
		{
			System.out.println("File already exists.");
		}
	}
	
	public static boolean searchDoc(qx player, String keyword) throws IOException
	{
		File f = new File(player.bR + "Ocarina");
		boolean find = false;
		// A missing file is not an error here: it prints a note and returns false.
		if (f.exists())
		{
			FileReader input = new FileReader(f.getAbsoluteFile());
			BufferedReader bufRead = new BufferedReader(input);
			String line = "";
			int count = 1;
			
			line = bufRead.readLine();
			
			// Stops at the first line equal to keyword, whole line and case-sensitive, printing
			// each line read with a 1-based counter.
			while(line != null && !find)
			{
				System.out.println(count + ": " + line);
				if (line.equals(keyword))
				{
					find = true;
				}
				line = bufRead.readLine();
				count++;
			}
			bufRead.close();
		}
		else
		{
			System.out.println("File does not exist.");
		}
		return find;
	}
	
	public static void writeDoc(qx player, String keyword) throws IOException
	{
		File f = new File(player.bR + "Ocarina");
		// Without the file only a message is printed, which is why the song items call createDoc
		// first.
		if (f.exists())
		{
			// FileWriter in append mode; println adds the keyword plus a line separator, so each
			// call adds one line.
			PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(f.getAbsoluteFile(), true)));
			out.println(keyword);
			out.close();
		}
		else
		{
			System.out.println("File does not exist.");
		}
	}
	
	public static boolean clearDoc(qx player) throws IOException
	{
		File f = new File(player.bR + "Ocarina");
		boolean deletion = false;
		if (f.exists())
		{
			FileReader input = new FileReader(f.getAbsoluteFile());
			BufferedReader bufRead = new BufferedReader(input);
			
			String line = bufRead.readLine();
			
			// A null first line means no songs recorded, so false is returned and the file is left
			// untouched.
			if (line == null)
			{
				deletion = false;
				System.out.println("Already Deleted.");
			}
			else
			{
				// PrintWriter(File) truncates the file, so writing "" leaves it empty and every
				// learned keyword is gone.
				PrintWriter writer = new PrintWriter(f);
				writer.print("");
				writer.close();
				line = bufRead.readLine();
				System.out.println("Deletion success.");
				deletion = true;
			}	
			bufRead.close();
		}
		else
		{
			System.out.println("File does not exist.");
		}
		// True only when an existing file with at least one line was emptied.
		return deletion;
	}
}
