#!/usr/bin/env bash
# Android resources for a plain Maven build (no Gradle, no Android SDK), run by exec-maven-plugin in
# generate-sources, after maven-dependency-plugin copied the AARs to target/aars/main (compile scope)
# and target/aars/test (Robolectric's androidx.test AARs).
#  1. unzips each AAR to target/aar/<group.artifact-version>/ and its classes.jar (+ libs/*.jar) into
#     target/classes (test AARs: target/test-classes), so kotlinc, javac and surefire see them
#  2. aapt2 compile: each library's res once (cached), the stand-ins' (stubs/res) and the app's res every build
#  3. aapt2 link, libraries as overlays and the app last (it wins), with --stable-ids made from the
#     hand-written src/main/java/com/pelrovio/miaoshua/R.java, so the app's resources get exactly
#     those ids -> target/resources.ap_ and R.java for every library package that has resources
#  4. checks every pinned id of the hand-written R.java against the linked table; deletes aapt2's own
#     R.java for the app package (the hand-written one is the app's R)
set -euo pipefail
BASE=$1; TARGET=$2; FRAMEWORK_RES=$3
APP_PKG=com.pelrovio.miaoshua
APP_R=$BASE/src/main/java/${APP_PKG//.//}/R.java
GEN=$TARGET/generated-sources/r
FLAT=$TARGET/aapt2
mkdir -p "$GEN" "$FLAT" "$TARGET/classes" "$TARGET/test-classes"

explode() { # aar-file classes-dir -> prints the exploded dir
  local d=$TARGET/aar/$(basename "$1" .aar)
  if [ ! -d "$d" ] || [ "$1" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"; fi
  # keep META-INF: kotlinc needs the *.kotlin_module files of Kotlin libraries
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$2"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
  echo "$d"
}

for f in "$TARGET"/aars/test/*.aar; do if [ -f "$f" ]; then explode "$f" "$TARGET/test-classes" >/dev/null; fi; done

overlays=()
assets=()
pkgs=()
for f in "$TARGET"/aars/main/*.aar; do
  d=$(explode "$f" "$TARGET/classes")
  name=$(basename "$d")
  if [ -d "$d/res" ]; then
    if [ ! -f "$FLAT/$name.zip" ] || [ "$d" -nt "$FLAT/$name.zip" ]; then
      aapt2 compile --dir "$d/res" -o "$FLAT/$name.zip"
    fi
    overlays+=(-R "$FLAT/$name.zip")
  fi
  if [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
  if [ -s "$d/R.txt" ]; then   # the library has resources, so its classes use its own R class
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
# the content SDK stand-in's own res folder, packaged like a library's: its classes use com.bytedance.sdk.dp.dpsdk_lite.R
aapt2 compile --dir "$BASE/stubs/res" -o "$FLAT/stubs.zip"
overlays+=(-R "$FLAT/stubs.zip")
pkgs+=(com.bytedance.sdk.dp.dpsdk_lite)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -f "$FLAT/app.zip"
aapt2 compile --dir "$BASE/src/main/res" -o "$FLAT/app.zip"
if [ -d "$BASE/src/main/assets" ]; then assets=(-A "$BASE/src/main/assets" "${assets[@]}"); fi

link() { # output-apk extra-args...
  local out=$1; shift
  aapt2 link -o "$out" -I "$FRAMEWORK_RES" --manifest "$BASE/src/main/AndroidManifest.xml" \
    --auto-add-overlay "${overlays[@]}" -R "$FLAT/app.zip" "${assets[@]}" "$@"
}

# fields of the hand-written R: "type field 0xid" (styleable skipped)
r_fields() {
  awk '
    match($0, /static[ \t]+(final[ \t]+)?class[ \t]+[A-Za-z0-9_]+/) { s = substr($0, RSTART, RLENGTH); sub(/.*class[ \t]+/, "", s); type = s }
    type != "" && type != "styleable" {
      line = $0
      while (match(line, /int[ \t]+[A-Za-z0-9_]+[ \t]*=[ \t]*0x[0-9a-fA-F]+/)) {
        f = substr(line, RSTART, RLENGTH); line = substr(line, RSTART + RLENGTH)
        sub(/^int[ \t]+/, "", f); split(f, kv, /[ \t]*=[ \t]*/)
        print type, kv[1], tolower(kv[2])
      }
    }' "$APP_R"
}

# pass 1: every resource's real name (R field names turn '.' into '_': style Foo.Bar is R.style.Foo_Bar)
link "$FLAT/names.ap_" --emit-ids "$FLAT/names.txt"
r_fields > "$FLAT/r-fields.txt"
awk -v pkg="$APP_PKG" '
  FNR == NR { split($1, a, /[:\/]/); key = a[2] "/" a[3]; gsub(/[.:-]/, "_", key); real[key] = a[3]; next }
  { key = $1 "/" $2
    if (!(key in real)) next   # an R.java entry that no job uses has no resource: nothing to pin
    print pkg ":" $1 "/" real[key] " = " $3 }' "$FLAT/names.txt" "$FLAT/r-fields.txt" > "$FLAT/stable-ids.txt"

# pass 2: the real link
rm -rf "$FLAT/java"
link "$TARGET/resources.ap_" --stable-ids "$FLAT/stable-ids.txt" --emit-ids "$FLAT/ids.txt" \
  --java "$FLAT/java" --extra-packages "$extra"
rm -f "$FLAT/java/${APP_PKG//.//}/R.java"
# copy only changed R files to the source root, so an unchanged build doesn't recompile them
(cd "$FLAT/java" && find . -name '*.java') | while read -r f; do
  cmp -s "$FLAT/java/$f" "$GEN/$f" || { mkdir -p "$(dirname "$GEN/$f")"; cp "$FLAT/java/$f" "$GEN/$f"; }
done
(cd "$GEN" && find . -name '*.java') | while read -r f; do [ -f "$FLAT/java/$f" ] || rm -f "$GEN/$f"; done

# every id in the hand-written R must be in the table, unchanged
awk 'FNR == NR { ids[$1] = $3; next } !($1 in ids) || ids[$1] != $3 { print "id mismatch: " $0 " (linked: " ids[$1] ")"; bad = 1 } END { exit bad }' \
  "$FLAT/ids.txt" "$FLAT/stable-ids.txt"
echo "aapt2: $(wc -l < "$FLAT/stable-ids.txt") ids of R.java pinned; $(wc -l < "$FLAT/ids.txt") resources; R for: $extra"
