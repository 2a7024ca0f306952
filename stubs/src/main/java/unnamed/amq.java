/*
 * Stand-in for the game's block (amq); the mod only keeps a reference to one.
 */
package unnamed;

public class amq
{
}
