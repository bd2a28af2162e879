// Stand-in for Trinkets.
package dev.emi.trinkets.api;

public record SlotReference(TrinketInventory inventory, int index) { }
