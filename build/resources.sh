#!/usr/bin/env bash
# Android resources for the Maven build. Maven copies the AARs to target/aars; this unpacks them,
# puts their classes on the classpath (target/classes) and runs Debian's aapt (v1) over src/main/res
# and every AAR's res: one R class for the app and each package whose R is used, and the resource
# apk that Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes/com/android/tools $t/generated-sources/r
res=()
pkgs=(com.garvarel.basic com.garvarel.adx com.garvarel.adx.tobid com.garvarel.common com.garvarel.game
  com.garvarel.newbie com.garvarel.teenager com.garvarel.sign com.garvarel.task com.garvarel.answer
  com.garvarel.withdraw com.garvarel.red com.hihonor.adsdk.picturetextad com.hihonor.adsdk.reward)
pkgs+=(com.misano.library.view)
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    # META-INF keeps the .kotlin_module files through which Kotlin finds top-level functions.
    [ -f "$jar" ] && unzip -qqo "$jar" -d $t/classes
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 reads neither <id name="x"/>, nor android:lStar (API 31, missing from framework-res.apk),
    # nor a format given again to a framework attribute.
    find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/android:lStar/d' \
      -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
cat > $t/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$t/resources.ap_
android_custom_package=com.valrilix.hqtfn
PROPS
