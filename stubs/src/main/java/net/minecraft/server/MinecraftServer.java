/*
 * Stand-in for the game's running server: D() gives it, and c[0] is its one world.
 */
package net.minecraft.server;

import unnamed.yc;

public class MinecraftServer
{
	private static MinecraftServer running;

	public final yc[] c = { new yc() };

	public MinecraftServer()
	{
		running = this;
	}

	public static MinecraftServer D()
	{
		return running;
	}
}
