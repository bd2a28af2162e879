// Stand-in for Curios.
package top.theillusivec4.curios.api.type;

public record ISlotType(String getIdentifier, int getSize) { }
