#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
#  1. copies the files that sources.txt names from src/main/java into target/generated-sources/app;
#  2. unpacks the classes of each aar library (copied by maven-dependency-plugin into target/aars)
#     into target/classes, so that the compilers and the tests see them;
#  3. runs Debian's aapt on src/main/res and the libraries' res folders: R for the app and for each
#     library package, and target/resources.ap_, the resource apk that Robolectric loads
#     (target/test-classes/com/android/tools/test_config.properties points it there).
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
out=$top/target
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

# 1. the source list
rm -rf "$out/generated-sources/app"
mkdir -p "$out/generated-sources/app" "$out/classes"
grep -v -e '^\s*#' -e '^\s*$' sources.txt > "$out/sources.list" || true
tar -C src/main/java -cf - -T "$out/sources.list" | tar -C "$out/generated-sources/app" -xf -

# 2. aar classes, and the res folders that aapt reads with them
rm -rf "$out/aar-res"
mkdir -p "$out/aar-res"
res_args=()
packages=()
for file in "$out"/aars/*.aar; do
    name=$(basename "$file" .aar)
    aar=$out/aars/$name
    rm -rf "$aar" && mkdir -p "$aar" && unzip -qo "$file" -d "$aar"
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$out/classes"
    for jar in "$aar"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"
    done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        python3 scripts/aar_res.py "$aar/res" "$out/aar-res/$name"
        res_args+=(-S "$out/aar-res/$name")
    fi
    [ -n "$pkg" ] && packages+=("$pkg")
done

# the test libraries' aars (Robolectric's androidx.test) give their classes to the tests alone
mkdir -p "$out/test-classes"
for file in "$out"/test-aars/*.aar; do
    [ -f "$file" ] || continue
    unzip -p "$file" classes.jar > "$out/test-aar-classes.jar" && unzip -qo "$out/test-aar-classes.jar" -d "$out/test-classes"
done

# 3. aapt
rm -rf "$out/generated-sources/r"
mkdir -p "$out/generated-sources/r"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$framework" ${extra:+--extra-packages "$extra"} \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
python3 scripts/aar_res.py --r "$out/generated-sources/r" "$out/aar-res"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=dralalio.launcher
PROPS
