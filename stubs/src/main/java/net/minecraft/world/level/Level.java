// Stand-in for the game's level; a plain Level is a client's level.
package net.minecraft.world.level;

public class Level {
}
