#!/usr/bin/env bash
# Prepares the Android parts that Maven can't: unpacks the AARs that copy-dependencies put in
# target/aar, compiles src/main/res with the AARs' res through Debian's aapt2 (R classes and the
# resource APK that Robolectric loads), and lays the sources of the build in target/app-src:
# src/main/java less the files that build/sources-out.txt still leaves out, plus stubs/libs.
set -euo pipefail
BASE="$1"; TARGET="$2"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES="com.common:com.study:com.pay:com.taltarex:com.home:com.task:com.tellevio:com.m7.imkfsdk:us.zoom.videomeetings:com.tencent.tcic"
X="$TARGET/aar/x"; A="$TARGET/aapt"
mkdir -p "$X" "$A/res" "$TARGET/classes" "$TARGET/test-classes" "$TARGET/generated-sources/aapt"

# 1. AARs: classes.jar and libs/*.jar on the class path (main ones in classes, test ones in test-classes).
extra=""; overlays=()
for scope in main test; do
  dest="$TARGET/classes"; [ "$scope" = test ] && dest="$TARGET/test-classes"
  for aar in "$TARGET"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir="$X/$name"
    # The stamp in the class folder brings the classes back after that folder alone was cleaned.
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ] || [ ! -e "$dest/.aar/$name" ]; then
      rm -rf "$dir"; mkdir -p "$dir" "$dest/.aar"; unzip -q -o "$aar" -d "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -e "$jar" ] && { unzip -q -o "$jar" -x "META-INF/*" -d "$dest" >/dev/null 2>&1 || true; }
        # Kotlin finds an AAR's top-level functions (bundleOf, isVisible …) only through its module file.
        [ -e "$jar" ] && { unzip -q -o "$jar" "META-INF/*.kotlin_module" -d "$dest" >/dev/null 2>&1 || true; }
      done
      touch "$dir" "$dest/.aar/$name"
    fi
    [ "$scope" = main ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      zip="$A/res/$name.zip"
      [ -e "$zip" ] && [ "$zip" -nt "$dir" ] || aapt2 compile --dir "$dir/res" -o "$zip"
      overlays+=(-R "$zip")
    fi
    if [ -n "$pkg" ] && [ -e "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then extra="$extra:$pkg"; fi
  done
done

# 2. The app's resources, linked last so that they take precedence. build/stable-ids.txt pins the
#    ids that the code names by number.
rm -rf "$A/app.zip" "$TARGET/generated-sources/aapt"; mkdir -p "$TARGET/generated-sources/aapt"
aapt2 compile --dir "$BASE/src/main/res" -o "$A/app.zip"
aapt2 link -I "$FRAMEWORK" --manifest "$BASE/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${overlays[@]}" -R "$A/app.zip" --java "$TARGET/generated-sources/aapt" \
  --extra-packages "$APP_PACKAGES$extra" --stable-ids "$BASE/build/stable-ids.txt" \
  -A "$BASE/src/main/assets" -o "$TARGET/resources.ap_"

# 3. Sources of the build.
python3 - "$BASE" "$TARGET/app-src" <<'PY'
import os, shutil, sys
base, out = sys.argv[1], sys.argv[2]
skip = set()
with open(os.path.join(base, 'build/sources-out.txt')) as f:
    for line in f:
        line = line.split('#', 1)[0].strip()
        if line:
            skip.add(line)
want = {}
src = os.path.join(base, 'src/main/java')
for root, _, files in os.walk(src):
    for n in files:
        rel = os.path.relpath(os.path.join(root, n), src)
        if rel not in skip:
            want[rel] = os.path.join(root, n)
libs = os.path.join(base, 'stubs/libs')
for root, _, files in os.walk(libs):
    for n in files:
        rel = os.path.relpath(os.path.join(root, n), libs)
        want[rel] = os.path.join(root, n)
have = set()
for root, _, files in os.walk(out):
    for n in files:
        have.add(os.path.relpath(os.path.join(root, n), out))
for rel in have - set(want):
    os.remove(os.path.join(out, rel))
for rel, path in want.items():
    dst = os.path.join(out, rel)
    if not os.path.exists(dst) or os.path.getmtime(dst) < os.path.getmtime(path) or os.path.getsize(dst) != os.path.getsize(path):
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(path, dst)
PY
