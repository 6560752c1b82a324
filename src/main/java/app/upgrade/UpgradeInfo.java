package app.upgrade;

/**
 * An upgrade the app already knows of, handed to the upgrade check instead of asking the server.
 */
public class UpgradeInfo {
}
