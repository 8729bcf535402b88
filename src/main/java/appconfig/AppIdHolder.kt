package appconfig

/**
 * The app's id on the ad middle platform.
 */
object AppIdHolder {
    /**
     * A const, so it is inlined where used; other modules using it need rebuilding.
     */
    const val mpAppId = "203"
}
