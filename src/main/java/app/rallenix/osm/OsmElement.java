/*
 * A plain record of one parsed map element: its id, tag map and point list.
 */
package app.rallenix.osm;

import app.rallenix.core.LatLon;

import java.util.List;
import java.util.Map;

/** One golf hole, green or tee way from an Overpass reply: its id, tags and points. */
public final class OsmElement {
    public final String id;
    public final Map<String, String> tags;
    public final List<LatLon> geometry;

    public OsmElement(String id, Map<String, String> tags, List<LatLon> geometry) {
        this.id = id;
        this.tags = tags;
        // The map and list are kept as passed, not copied, so later changes by their owner show
        // through here.
        this.geometry = geometry;
    }
}
