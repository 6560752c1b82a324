/*
 * A plain settable holder that TrackInfo reads on every report; fields left unset are sent as null
 * values.
 */
package trackparams

/**
 * What a tracked download belongs to: the reporting source and its version, and the module,
 * module version and resource downloaded.
 */
class TrackBuilder {
    var source: String? = null
    var version: String? = null
    var moduleName: String? = null
    var moduleVersion: String? = null
    var resource: String? = null
}
