/*
 * Stand-in for the game's running server: D() gives it, c holds its worlds (the overworld, the
 * Nether and the End) and a(dimension) gives a dimension's world.
 */
package net.minecraft.server;

import unnamed.yc;

public class MinecraftServer
{
	private static MinecraftServer running;

	public final yc[] c = { new yc(), new yc(), new yc() };

	public MinecraftServer()
	{
		running = this;
	}

	public static MinecraftServer D()
	{
		return running;
	}

	public yc a(int dimension)
	{
		return c[dimension == -1 ? 1 : dimension == 1 ? 2 : 0];
	}
}
