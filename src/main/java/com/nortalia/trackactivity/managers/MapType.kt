package com.nortalia.trackactivity.managers

/**
 * Each entry carries a fixed numeric id, 1 to 3, in declaration order.
 */
enum class MapType(val type: Int) {

    /**
     * Basic map with roads, parks, buildings, and water. (Default)
     */
    DEFAULT(1),

    /**
     * Satellite Map without roads
     */
    SATELLITE(2),

    /**
     * Terrain map, includes topographical data. Terrain Map includes roads and water.
     */
    TERRAIN(3)
}
