#!/bin/bash
# Run by Maven (generate-sources), after the AARs are copied to target/aars: puts each AAR's
# classes.jar on the class path (target/classes), then has Debian's aapt compile the app's res with
# the AARs' res into R classes (target/generated-sources/r) and the resource apk that Robolectric
# loads (target/resources.ap_, named in src/test/resources/com/android/tools/test_config.properties).
set -e
cd "$(dirname "$0")"
res=()
packages=()
for aar in target/aars/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J target/generated-sources/r -F target/resources.ap_
