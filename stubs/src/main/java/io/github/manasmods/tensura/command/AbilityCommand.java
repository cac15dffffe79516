// Stand-in for the skill mod's ability command, the lock mixin's target.
package io.github.manasmods.tensura.command;

public class AbilityCommand {
    public static class SkillLockCommand {
    }
}
