#!/usr/bin/env bash
# Build step (generate-sources): unpacks the .aar dependencies (classes into target/classes, res for aapt),
# runs Debian's aapt over src/main/res and the aar resources, and writes R for every package the code
# imports an R from, the resource apk and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Packages the code imports an R from (besides the manifest's own).
CODE_PACKAGES="forex.purple net.fenmetec.views susci.stockmarket.sstrader app.forex.main game.app.res common.ui.res
lib.app.main com.game.app lib.ui.common.theme core.resources forex.base com.forex.games androidx.databinding.library
forex.app.common"
rm -rf "$T/aar" "$T/generated-sources/r" "$T/res-gen"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res_args=()
packages=()
for aar in "$T"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*'
  # Kotlin finds top-level functions (e.g. core-ktx's SharedPreferences.edit) through these
  [ -f "$dir/classes.jar" ] && { unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true; }
  for lib in "$dir"/libs/*.jar; do [ -e "$lib" ] && unzip -q -o "$lib" -d "$T/classes" -x 'META-INF/*'; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt1 does not know the short <id name="x"/> form
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
res_dirs=(src/main/res)
for ((i = 1; i < ${#res_args[@]}; i += 2)); do res_dirs+=("${res_args[i]}"); done
python3 scripts/public_xml.py "$T/res-gen" "${res_dirs[@]}"
extra=$(echo "${packages[@]:-} $CODE_PACKAGES" | tr ' \n' '::' | sed -E 's/:+/:/g; s/^://; s/:$//')
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S "$T/res-gen" -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -F "$T/resources.ap_" -J "$T/generated-sources/r" --extra-packages "$extra"
main_pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' src/main/AndroidManifest.xml | head -1)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$main_pkg
PROPS
