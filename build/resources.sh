#!/usr/bin/env bash
# Build step run by the pom (generate-sources): takes the unpacked AARs' classes onto the class path,
# compiles the app's and the AARs' res and assets with aapt into target/resources.ap_, writes the R
# classes into target/generated-sources/r, and tells Robolectric where the compiled resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
args=(); packages=com.pelvebex.zz.ui:com.valdaren.celue
for file in "$T"/aars/*.aar; do
  aar=${file%.aar}
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  # androidx.test's monitor belongs to the tests alone
  case "$(basename "$aar")" in *.monitor-*|*.espresso-*) dest="$T/test-classes";; *) dest="$T/classes";; esac
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$dest" -x 'META-INF/*'
  [ "$dest" = "$T/test-classes" ] && continue
  [ -d "$aar/res" ] && args+=(-S "$aar/res")
  [ -d "$aar/assets" ] && args+=(-A "$aar/assets")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -d "$aar/res" ] && packages="$packages:$pkg"
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  "${assets[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$packages" \
  -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.zenrera.wwww
PROPS
