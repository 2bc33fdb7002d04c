#!/usr/bin/env bash
# Unpacks the AAR dependencies, rewrites SmartRefreshLayout's support-library bytecode to androidx,
# and runs aapt to make R.java and the resource APK that Robolectric reads.
# Usage: android-res.sh BASEDIR BUILDDIR M2REPO   (run by Maven in generate-sources)
set -euo pipefail
base=$1 out=$2 m2=$3
tree=$out/aar/dependency-tree.txt
fw=/usr/share/android-framework-res/framework-res.apk
stamp=$out/aar/unpacked.stamp

# group:artifact:aar:version:scope, in tree order (dependents first)
mapfile -t aars < <(grep -o '[A-Za-z0-9_.-]*:[A-Za-z0-9_.-]*:aar:[^: ]*:[a-z]*' "$tree")

# the stamp holds the AAR list it was made for: a changed list unpacks again
if [ "$(cat "$stamp" 2>/dev/null)" != "${aars[*]}" ]; then
  mkdir -p "$out/classes" "$out/test-classes"
  asm=$(ls "$m2"/org/ow2/asm/asm/9.8/asm-9.8.jar "$m2"/org/ow2/asm/asm-commons/9.8/asm-commons-9.8.jar | paste -sd:)
  for a in "${aars[@]}"; do
    IFS=: read -r g n _ v scope <<<"$a"
    dir=$out/aar/$g/$n/$v
    mkdir -p "$dir"
    unzip -qo "$m2/${g//.//}/$n/$v/$n-$v.aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 2>/dev/null || true
    dest=$out/classes; [ "$scope" = test ] && dest=$out/test-classes
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] || continue
      if [[ $g == io.github.scwang90 ]]; then
        tmp=$dir/jetified; rm -rf "$tmp"; mkdir -p "$tmp"
        unzip -qo "$j" -d "$tmp"
        java -cp "$asm" "$base/tools/Jetify.java" "$tmp"
        cp -r "$tmp"/. "$dest"/
      else
        unzip -qo "$j" -d "$dest"
      fi
    done
    # aapt 1 rewrites: <id> tags, format on android: attrs, forward @id refs
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"\s*/>#<attr name="\1"/>#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  done
  rm -f "$out/classes/META-INF/MANIFEST.MF" "$out/test-classes/META-INF/MANIFEST.MF"
  echo "${aars[*]}" > "$stamp"
fi

# aapt: the app's res first, then each compile AAR's res in tree order; assets merged into one dir
res_args=(-S "$base/src/main/res") pkgs=()
rm -rf "$out/aapt"; mkdir -p "$out/aapt/assets" "$out/generated-sources/r"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$out/aapt/assets/"
for a in "${aars[@]}"; do
  IFS=: read -r g n _ v scope <<<"$a"
  [ "$scope" = test ] && continue
  dir=$out/aar/$g/$n/$v
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  [ -d "$dir/assets" ] && cp -rn "$dir/assets/." "$out/aapt/assets/"
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # only the packages whose own code reads their R class, or that the app names
  if [ -f "$dir/classes.jar" ] && [ "$(unzip -p "$dir/classes.jar" | grep -c "${pkg//.//}/R\\$" || true)" -gt 0 ] \
     || grep -rqs "${pkg//./\\.}\.R\b" "$base/src/main/java" "$base/stubs/lib"; then
    pkgs+=("$pkg")
  fi
done
cp "$base/src/main/AndroidManifest.xml" "$out/aapt/AndroidManifest.xml"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M "$out/aapt/AndroidManifest.xml" -I "$fw" "${res_args[@]}" \
  -A "$out/aapt/assets" -J "$out/generated-sources/r" ${extra:+--extra-packages "$extra"} -F "$out/aapt/resources.ap_"
