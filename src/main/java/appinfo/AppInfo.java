package appinfo;

/** An installed app: its label and package. */
public record AppInfo(CharSequence appName, String packageName) {
}
