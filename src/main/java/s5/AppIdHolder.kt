package s5

/**
 * The app's id on the ad middle platform.
 */
object AppIdHolder {
    const val mpAppId = "203"
}
