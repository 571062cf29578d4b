#!/usr/bin/env bash
# Maven puts no AAR on a class path. This unpacks the AARs that Maven copied to target/aars, puts
# their classes in target/classes (on the class path of javac and of the tests), links the app's
# res with theirs through Debian's aapt into R classes and a resources apk, and tells Robolectric
# where the app is.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for aar in $t/aars/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
    [ -d "$d/res" ] && res+=(-S "$d/res")
    # The app's sources hold these two library R classes themselves.
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    case "$p" in androidx.lifecycle.viewmodel.savedstate|com.itheima.wheelpicker) ;;
        *) [ -s "$d/R.txt" ] && pkgs+=("$p") ;;
    esac
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
    -F $t/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.vr9.cv62.tvl
END
