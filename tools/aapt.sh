#!/usr/bin/env bash
# Links src/main/res with the res/ of every unpacked AAR (copied to target/aar) into the R classes
# (target/generated-sources/r) and target/fietsknoop.ap_, the resources Robolectric loads.
# Puts each AAR's classes.jar on the class path: target/aar into target/classes, target/aar-test into target/test-classes.
# Debian's aapt (Android 10) needs three rewrites of the library res files, made in a copy under target/aar-res.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar-res $t/aar-x $t/generated-sources/r
mkdir -p $t/aar-res $t/aar-x $t/generated-sources/r $t/classes $t/test-classes
for f in $t/aar/*.aar $t/aar-test/*.aar; do
  d=$t/aar-x/$(basename "$(dirname "$f")")/$(basename "$f" .aar)
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
done
res=(-S src/main/res)
pakketten=()
for aar in $t/aar-x/aar/*/; do
  naam=$(basename "$aar")
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d $t/classes
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$t/aar-res/$naam"
    find "$t/aar-res/$naam" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
    find "$t/aar-res/$naam" -name '*.xml' ! -path '*/values*/*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$t/aar-res/$naam")
    pakketten+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
for aar in $t/aar-x/aar-test/*/; do
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d $t/test-classes
done
extra=$(IFS=:; echo "${pakketten[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$framework" -J $t/generated-sources/r --extra-packages "$extra" -F $t/fietsknoop.ap_
