/*
 * Shared stat strings: two event names and four parameter keys, all implicitly public, static and
 * final.
 */
package app.stats;

/**
 * Stat keys
 */
public interface StatKeys {

    String EVENT_RELEASE = "aoe_event_release";
    String EVENT_INIT = "aoe_event_init";

    String TIME_COST_KEY = "timec";
    String CPU_KEY = "cpu";
    String MEM_KEY = "mem";
    String MODULE_TAG_KEY = "key_module_tag";
}
