/*
 * Switching environment changes what the same getInstance() object returns. The test setup uses
 * commonHost and the secondary POI host, while prod uses apiHost and the primary POI host, with
 * each path appended after a slash.
 */
package app.config5;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ServerConfigTest {
    @Test
    public void environmentPicksBaseUrls() {
        ServerConfig.useTestEnvironment();
        assertEquals(ServerConfig.commonHost, ServerConfig.getInstance().getApiBaseUrl());
        assertEquals(ServerConfig.poiHostSecondary + "/textsearch", ServerConfig.getInstance().getTextSearchUrl());
        ServerConfig.useProdEnvironment();
        assertEquals(ServerConfig.apiHost, ServerConfig.getInstance().getApiBaseUrl());
        assertEquals(ServerConfig.poiHostPrimary + "/reversegeo", ServerConfig.getInstance().getReverseGeoUrl());
        assertEquals(ServerConfig.poiHostPrimary + "/recommend", ServerConfig.getInstance().getRecommendUrl());
    }
}
