#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies put in target/aars,
# puts their classes on the class path (target/classes, test ones in target/test-classes), and
# compiles the app's res/ with every library's res/ into target/resources.ap_ and R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
GEN=$T/generated-sources/aapt
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-unpacked" "$GEN"
mkdir -p "$T/aar-unpacked" "$GEN" "$T/classes" "$T/test-classes"
res_args=()
packages=()
for scope_dir in "$T"/aars/*; do
  scope=$(basename "$scope_dir")
  out=$T/classes
  [ "$scope" = test ] && out=$T/test-classes
  for aar in "$scope_dir"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar-unpacked/$name
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$out" 2>/dev/null || true
      [ -e "$jar" ] && unzip -qq -o "$jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true
    done
    [ "$scope" = test ] && continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || [ -s "$dir/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      packages+=("$pkg")
      if [ -d "$dir/res" ]; then
        rm -rf "$dir"/res/*-v30 "$dir"/res/*-v31
        find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
          -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
        find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
        res_args+=(-S "$dir/res")
      fi
    fi
  done
done
# The app's res/ plus values/public.xml pinning each of its resources to the id that the
# hand-written R.java gives it, and values/ids.xml declaring every id that R.java names.
APPRES=$T/res-app
rm -rf "$APPRES"; cp -r src/main/res "$APPRES"; mkdir -p "$APPRES/values"
awk -v res="$APPRES" '
  function exists(type, name,   cmd) {
    if (type == "id") return 1
    if (type == "style") gsub(/_/, ".", name)
    if (type ~ /^(string|color|style|dimen|array)$/)
      cmd = "grep -lqs \"name=\\\"" name "\\\"\" " res "/values*/*.xml"
    else
      cmd = "ls " res "/" type "*/" name ".* >/dev/null 2>&1"
    return system(cmd) == 0
  }
  /static final class/ { type = $5; next }
  /public static int/ {
    name = $4; val = $6; sub(/;/, "", val)
    if (type == "id") ids = ids "  <item type=\"id\" name=\"" name "\"/>\n"
    if (!exists(type, name)) next
    if (type == "style") gsub(/_/, ".", name)
    pub = pub "  <public type=\"" type "\" name=\"" name "\" id=\"" val "\"/>\n"
  }
  END {
    printf "<resources>\n%s</resources>\n", pub > (res "/values/public.xml")
    printf "<resources>\n%s</resources>\n", ids > (res "/values/ids.xml")
  }' src/main/java/com/rendatix/cricket/football/eluin/R.java
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -S "$APPRES" "${res_args[@]}" -I "$FRAMEWORK" \
  -F "$T/resources.ap_" -J "$GEN"
# The app's own R stays the hand-written src/main/java/.../R.java (res/values/public.xml pins it).
rm -f "$GEN/com/rendatix/cricket/football/eluin/R.java"
