/*
 * Checks which skills the two mixin entry points return: the lockable skills in pool order, then
 * each owned skill added once. JUnit makes a new instance for each test, so each test has its own
 * server and overworld. The static ownership map keeps entries from earlier tests, but they sit
 * under other level keys.
 */
package com.oblevel;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.storage.TensuraStorages;

import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ExampleTest {
    private final MinecraftServer server = new MinecraftServer();
    private final ServerPlayer owner = new ServerPlayer();
    private final ManasSkill unique = new ManasSkill(new ResourceLocation("tensura", "unique"), false);
    private final ManasSkill normal = new ManasSkill(new ResourceLocation("tensura", "normal"), true);
    private final ManasSkill ownedLockable = new ManasSkill(new ResourceLocation("tensura", "owned_lockable"), true);
    /**
     * The nameless skill is neither lockable nor owned, so no expected list contains it.
     */
    private final List<ManasSkill> pool = List.of(unique, normal, new ManasSkill(null, false), ownedLockable);
    private final List<ManasSkill> normalList = List.of(normal, ownedLockable);

    @Before
    public void ownSkillsInOverworld() {
        // Both owned skills belong to the same player.
        TensuraStorages.UNIQUE_OWNERS.put(server.overworld(), Map.of(
                unique.getRegistryName(), owner.getUUID(), ownedLockable.getRegistryName(), owner.getUUID()));
    }

    @Test
    public void abilityScreenAddsOwnedSkillsOnServerLevelsOnly() {
        // In another dimension, ownership is still read from the overworld.
        Level nether = new ServerLevel(server);
        // ownedLockable is both lockable and owned yet appears once, and unique, which is owned
        // but not lockable, comes last.
        assertEquals(List.of(normal, ownedLockable, unique), Example.lockAbilityCheck(pool, nether, owner));
        // A new Player gets a fresh random UUID, so it owns nothing.
        assertEquals(normalList, Example.lockAbilityCheck(pool, nether, new Player()));
        // A plain Level is not a ServerLevel, so the owned skills are expected to be left out.
        assertEquals(normalList, Example.lockAbilityCheck(pool, new Level(), owner));
    }

    @Test
    public void commandAddsOwnedSkillsForPlayerSourcesOnly() {
        assertEquals(List.of(normal, ownedLockable, unique), Example.lockSkillCheck(pool, server.overworld(), new CommandSourceStack(owner)));
        // A console source has no player, so only the lockable skills are expected.
        assertEquals(normalList, Example.lockSkillCheck(pool, server.overworld(), new CommandSourceStack(null)));
    }
}
