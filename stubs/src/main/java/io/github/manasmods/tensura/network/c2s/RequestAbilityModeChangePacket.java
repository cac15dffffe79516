// Stand-in for the skill mod's ability-screen packet.
package io.github.manasmods.tensura.network.c2s;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import java.util.List;

import net.minecraft.world.level.Level;

public class RequestAbilityModeChangePacket {
    public static List<ManasSkill> getLockableSkills(List<ManasSkill> pool, Level level) {
        return pool.stream().filter(ManasSkill::lockable).toList();
    }
}
