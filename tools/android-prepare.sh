#!/usr/bin/env bash
# Run by Maven at generate-sources. Args: basedir, build dir, framework-res.apk, extra R packages (a:b).
# Unzips the AARs copied to target/aar (main) and target/aar-test (androidx.test), extracts their
# classes.jar + libs/*.jar into target/classes resp. target/test-classes, then runs aapt (v1).
set -euo pipefail
base=$1 out=$2 framework=$3 extra=${4:-}
gen=$out/generated-sources/r
mkdir -p "$out/classes" "$out/test-classes" "$gen" "$out/aapt"

unpack() { # dir-with-aars classes-dir
  local a d j
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
  rm -rf "$2/module-info.class" "$2/META-INF/versions"
}
unpack "$out/aar" "$out/classes"
unpack "$out/aar-test" "$out/test-classes"

resdirs=()
if [ -d "$base/src/main/res" ]; then resdirs+=("$base/src/main/res"); fi   # first -S wins
for d in "$out"/aar/*/; do
  [ -d "${d}res" ] || continue
  # aapt v1 rejects <id name=".."/> and format="" on redeclared android: attrs (aapt2 accepts both)
  find "${d}res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  resdirs+=("${d}res")
done
# aapt v1 cannot resolve @id/x used before the @+id/x that creates it: declare all ids up front
mkdir -p "$out/aapt-ids/res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${resdirs[@]}" || true; } | sed 's#@+id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$out/aapt-ids/res/values/ids.xml"
resdirs+=("$out/aapt-ids/res")

args=()
for r in "${resdirs[@]}"; do args+=(-S "$r"); done
for a in "$base/src/main/assets" "$out"/aar/*/assets; do
  if [ -d "$a" ]; then args+=(-A "$a"); fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${args[@]}" -I "$framework" \
  -J "$gen" --output-text-symbols "$out/aapt" ${extra:+--extra-packages "$extra"} \
  -F "$out/resources.ap_"

# R class of each AAR package: the symbols of its R.txt with the app's final values (as the Android
# Gradle plugin does). Names no longer linked (stale entries of an older dependency) are skipped.
for d in "$out"/aar/*/; do
  [ -s "${d}R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n1)
  mkdir -p "$gen/${p//.//}"
  awk -v pkg="$p" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; jt[k] = $1; next }
    { k = $2 " " $3; if (k in val) body[$2] = body[$2] "    public static final " jt[k] " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
          print "}" }' "$out/aapt/R.txt" "${d}R.txt" > "$gen/${p//.//}/R.java"
done
