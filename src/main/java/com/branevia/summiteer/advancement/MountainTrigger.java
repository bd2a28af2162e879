/*
 * Defines one advancement criterion trigger whose instances hold an event string and an optional
 * player predicate, decoded from advancement JSON by the record's codec. Game code passes a player
 * and an event name, and the inherited trigger completes that player's listening criteria whose
 * event matches.
 */
package com.branevia.summiteer.advancement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

/**
 * The one trigger behind the mod's advancements: a criterion names the event it waits for.
 */
public class MountainTrigger extends SimpleCriterionTrigger<MountainTrigger.TriggerInstance> {

    /**
     * The base class uses this codec to read each criterion's conditions.
     */
    @Override
    public Codec<TriggerInstance> codec() {
        return TriggerInstance.CODEC;
    }

    /** Completes every criterion of this player's that waits for {@code event}. */
    public void trigger(ServerPlayer player, String event) {
        // The match is exact and case-sensitive, so a criterion whose event differs stays
        // incomplete.
        this.trigger(player, instance -> instance.event().equals(event));
    }

    public record TriggerInstance(Optional<ContextAwarePredicate> player, String event)
            implements SimpleCriterionTrigger.SimpleInstance {

        /**
         * The player field may be absent and then decodes as an empty Optional, while event is
         * required, so a criterion without it fails to decode.
         */
        public static final Codec<TriggerInstance> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                EntityPredicate.ADVANCEMENT_CODEC.optionalFieldOf("player").forGetter(TriggerInstance::player),
                Codec.STRING.fieldOf("event").forGetter(TriggerInstance::event)
        ).apply(instance, TriggerInstance::new));
    }
}
