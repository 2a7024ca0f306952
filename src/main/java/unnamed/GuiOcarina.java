/*
 * Ocarina note screen: each of five bound keys records a note code in the next of eight staff
 * slots and in a six-note history, and passes name plus a note letter to mc.A.a. Each call of
 * a(int,int,float) lays out the panel and staff, runs the song method picked by currentsong, then,
 * while knows is true, lets songCheck match the history against five patterns. A pattern counts
 * only if mod_ocarina.searchDoc finds its keyword in the player's file; canPlay then goes false,
 * stopping note input, and currentsong is acted on from the next render.
 */
package unnamed;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import org.lwjgl.opengl.GL11;

public class GuiOcarina extends aul
{
	//Variables
	public int count = 0;
	/**
	 * Last six notes, oldest at index 0 and newest at 5, fed by addNote and read by songCheck;
	 * clearStaff never touches it, so a pattern may span a staff reset.
	 */
	public int song[] = new int[6];
	/**
	 * Staff slots, 0 for empty and 1 to 5 for a note; count is the next free slot.
	 */
	public int displaysong[] = new int[8];
	public boolean canPlay = true;
	public int currentsong = 0;

	qx user;

	/**
	 * 3 switches the two-argument constructor to the ocarina2 keys and turns songCheck off;
	 * ItemCocarina and ItemPocarina pass 3, Itemocarina passes 0.
	 */
	public int currentUse;
	public amq targetBlock;

	/**
	 * Prefix of the keys passed to mc.A.a, e.g. "ocarina" + "Dhigh" gives ocarinaDhigh, matching a
	 * sound3 name in mod_ocarina.load.
	 */
	public String name = "ocarina";

	/**
	 * Gate for songCheck: every note key sets it true, and a lookup that finds no keyword sets it
	 * false, so the file is not read again each render until another note.
	 */
	boolean knows = true;

	int x;
	int y;
	int z;

	//Initialize
	public GuiOcarina(qx player, int use, amq target, int blockX, int blockY, int blockZ)
	{
		user = player;
		currentUse = use;
		targetBlock = target;
		for (int i=0; i<=5; i++)
		{
			song[i]=0;
		}
		
		int x = blockX;
		int y = blockY;
		int z = blockZ;
	}

	public GuiOcarina(qx player, int use)
	{
		user = player;
		currentUse = use;

		if (currentUse == 3)
		{	
			name = "ocarina2";
		}
		
		for (int i=0; i<=5; i++)
		{
			song[i]=0;
		}
	}

	public final int xSizeOfTexture = 256;
    public final int ySizeOfTexture = 88;
    
	@Override
	//Render
	public void a(int x, int y, float partialTicks) 
	{
		//Basic GUI Rendering Code - Client-Side 
		e();
		int texture = this.f.o.b("/textures/ocarinaGUI4.png");
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.f.o.b(texture);
		
		// Offset is (g - 256) / 2, e.g. g = 480 gives posX 112; posY uses h and 88 the same way.
		int posX = (this.g - xSizeOfTexture) / 2;
        int posY = (this.h - ySizeOfTexture) / 2;
        
        this.b(posX, posY, 0, 0, xSizeOfTexture, ySizeOfTexture);
        
        for(int i=0;i<=7;i++)
		{
			//Render staff recording
			int addX = (this.g-xSizeOfTexture)/2 + 53 + (i * 24);
			// Rows are 9 pixels apart: note 1 sits 26 below posY, note 5 sits 62 below, and an
			// empty slot (0) gives 17.
			int addY = (this.h-ySizeOfTexture)/2 + 26 + ((displaysong[i]-1)*9);
			// Each note's 14x14 cell comes from the row at y 88, just under the panel's 88-pixel
			// region, at x = note * 14, e.g. note 3 at x 42.
			int locX = displaysong[i]*14;
			int locY = ySizeOfTexture;
			
			this.b(addX, addY, locX, locY, 14, 14);
		}
        this.b(this.l, "Play using the jump and movement keys.", posX + 25, posY + 10, 16777215);
		
		super.a(x, y, partialTicks);
		
		if (currentsong == 1)
		{
			songoftime();
		}
		else if (currentsong == 2)
		{
			songofstorms();
		}
		else if (currentsong == 3)
		{
			sunssong();
		}
		else if (currentsong == 4)
		{
			songofhealing();
		}
		else if (currentsong == 5)
		{
			zeldaslullaby();
		}
		
		//Check the last notes played for a known song
		if (knows == true)
        {
			songCheck();
        }
	}

	@Override
	//Input
	protected void a(char keyChar, int keyCode)
	{
		//Input Code
		Minecraft mc = ModLoader.getMinecraftInstance();
		
		// Key code 1 is Escape in LWJGL codes; it and f.y.J.d go to the else branch instead of
		// playing.
		if(keyCode != 1 && keyCode != f.y.J.d)
		{
			if (canPlay == true)
			{
				//Playing the ocarina
				if(keyCode == f.y.E.d)
				{
					knows = true;
					
					// After eight notes the staff is wiped first, so the ninth note lands in slot
					// 0 while song keeps its history.
					if (count == 8)
					{
						clearStaff();
					}
					// Note codes: 1 Dhigh, 2 B, 3 A, 4 F, 5 D; the code is both the staff value
					// and what addNote records.
					mc.A.a(name + "Dhigh", 1.0F, 1.0F);
					displaysong[count] = 1;
					count = count + 1;
					addNote(1);
				}
				else if(keyCode == f.y.F.d)
				{
					knows = true;

					if (count == 8)
					{
						clearStaff();
					}
					mc.A.a(name + "B", 1.0F, 1.0F);
					displaysong[count] = 2;
					count = count + 1;
					addNote(2);
				}
				else if(keyCode == f.y.H.d)
				{
					knows = true;

					if (count == 8)
					{
						clearStaff();
					}
					mc.A.a(name + "A", 1.0F, 1.0F);
					displaysong[count] = 3;
					count = count + 1;
					addNote(3);
				}
				else if(keyCode == f.y.G.d)
				{
					knows = true;

					if (count == 8)
					{
						clearStaff();
					}
					mc.A.a(name + "F", 1.0F, 1.0F);
					displaysong[count] = 4;
					count = count + 1;
					addNote(4);
				}
				else if(keyCode == f.y.I.d)
				{
					knows = true;

					if (count == 8)
					{
						clearStaff();
					}
					mc.A.a(name + "D", 1.0F, 1.0F);
					displaysong[count] = 5;
					count = count + 1;
					addNote(5);
				}
			}
		}
		else
		{
			f.g.i();
		}
	}

	public void addNote(int note)
	{
		// Shifts left, dropping song[0]; e.g. 3,5,4,3,5,4 plus note 2 becomes 5,4,3,5,4,2.
		for(int i=0; i<=4; i++)
		{
			song[i] = song[i+1];
		}
		song[5] = note;
	}

	public void songCheck()
	{
		if(currentUse != 3)
		{
			// A D F twice; the other patterns are D F Dhigh, A F Dhigh, B A F and B Dhigh A, each
			// twice.
			if(song[0]==3 && song[1]==5 && song[2]==4 && song[3]==3 && song[4]==5 && song[5]==4)
			{
				try
				{
					// On IOException knows stays true, so the same check repeats on the next
					// render.
					knows = mod_ocarina.searchDoc(user, "Time");
					if (knows == true)
					{
						canPlay = false;
						currentsong = 1;
					}
				} 
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			else if(song[0]==5 && song[1]==4 && song[2]==1 && song[3]==5 && song[4]==4 && song[5]==1)
			{
				try
				{
					knows = mod_ocarina.searchDoc(user, "Storm");
					if (knows == true)
					{
						canPlay = false;
						currentsong = 2;
					}
				} 
				catch (IOException e) 
				{
					e.printStackTrace();
				}
			}
			else if(song[0]==3 && song[1]==4 && song[2]==1 && song[3]==3 && song[4]==4 && song[5]==1)
			{
				try
				{
					knows = mod_ocarina.searchDoc(user, "Sun");
					if (knows == true)
					{
						canPlay = false;
						currentsong = 3;
					}
				} 
				catch (IOException e) 
				{
					e.printStackTrace();
				}
			}
			else if(song[0]==2 && song[1]==3 && song[2]==4 && song[3]==2 && song[4]==3 && song[5]==4)
			{
				try
				{
					knows = mod_ocarina.searchDoc(user, "Heal");
					if (knows == true)
					{
						canPlay = false;
						currentsong = 4;
					}
				} 
				catch (IOException e) 
				{
					e.printStackTrace();
				}
			}
			else if(song[0]==2 && song[1]==1 && song[2]==3 && song[3]==2 && song[4]==1 && song[5]==3)
			{
				try
				{
					knows = mod_ocarina.searchDoc(user, "Zelda");
					if (knows == true)
					{
						canPlay = false;
						currentsong = 5;
					}
				} 
				catch (IOException e) 
				{
					e.printStackTrace();
				}
			}
		}
	}
	
	public void clearStaff()
	{
		count = 0;
		for(int i=0;i<=7;i++)
		{
			displaysong[i] = 0;
		}
	}
	
	//Wait function, waits for user-defined time (n) in milliseconds
	public void waiting(int n)
	{
		// Busy-waits until currentTimeMillis has moved at least n ms, holding the calling thread
		// meanwhile; n of 0 or less returns after one read.
		long t0, t1;
		t0 =  System.currentTimeMillis();
		do
		{
		t1 = System.currentTimeMillis();
		}
		while (t1 - t0 < n);
	}

	public void songoftime()
	{
		// 400 ms, the Correct key, 1400 ms, then f.g.i() and the song's own key; the other song
		// methods follow the same order.
		waiting(400);
		f.A.a("Correct", 1.0F, 1.0F);
		
		waiting(1400);
		
		f.g.i();
		user.b(user.bR + " played the Song of Time");
		f.A.a("Songoftime", 1.0F, 1.0F);
	}

	public void songofstorms()
	{
		waiting(400);
		f.A.a("Correct", 1.0F, 1.0F);
		
		waiting(1400);
		
		f.g.i();
		
		user.b(user.bR + " played the Song of Storms");
		f.A.a("Songofstorms", 1.0F, 1.0F);
		MinecraftServer server = MinecraftServer.D();
		if (server == null)
		{
			return;
		}
		server.a(user.ap).y();

	}

	public void sunssong()
	{
		waiting(400);
		f.A.a("Correct", 1.0F, 1.0F);
		
		waiting(1400);
		
		f.g.i();
		
		user.b(user.bR + " played the Sun's Song");
		f.A.a("Sunssong", 1.0F, 1.0F);
		MinecraftServer server = MinecraftServer.D();
		if (server == null)
		{
			return;
		}
		// G() is cast to int; at 12500 or more b gets 0, below it 12500, e.g. 13000 gives 0 and
		// 6000 gives 12500.
		int time = (int)server.a(user.ap).G();
		if (time >= 12500)
		{
			server.a(user.ap).b(0L);
		}
		else
		{
			server.a(user.ap).b(12500L);
		}
	}

	public void songofhealing()
	{
		waiting(400);
		f.A.a("Correct", 1.0F, 1.0F);
		
		waiting(1400);
		
		f.g.i();
		
		user.b(user.bR + " played the Song of Healing");
		f.A.a("Songofhealing", 1.0F, 1.0F);
		MinecraftServer server = MinecraftServer.D();
		if (server == null)
		{
			return;
		}
		server.a(user.ap).a(user.bR).by();
	}

	public void zeldaslullaby()
	{
		waiting(400);
		f.A.a("Correct", 1.0F, 1.0F);
		
		waiting(1400);
		
		f.g.i();
		
		user.b(user.bR + " played Zelda's Lullaby");
		f.A.a("Zeldaslullaby", 1.0F, 1.0F);
	}
}
