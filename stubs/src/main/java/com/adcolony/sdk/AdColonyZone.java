// Stand-in for AdColonyZone (a zone that could not be filled).
package com.adcolony.sdk;

public class AdColonyZone {
    private final String zoneId;

    AdColonyZone(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneID() {
        return zoneId;
    }

    public String getRewardName() {
        // Always empty here; AdColony returns the zone's configured reward name.
        return "";
    }
}
