#!/usr/bin/env bash
# generate-sources step: unpacks the AARs onto target/classes, relocates the support-library ones to androidx,
# compiles the resources with aapt into R.java and target/resources.ap_, and writes Robolectric's test config.
set -euo pipefail
target=$1 framework=$2
base=$(cd "$target/.." && pwd)
aars="$target/aar" x="$target/aar-x" classes="$target/classes" rdir="$target/generated-sources/r"
mkdir -p "$x" "$classes" "$rdir" "$target/test-classes/com/android/tools"
rules="$target/tools/jarjar.rules"
cat > "$rules" <<'RULES'
rule android.support.v4.app.Fragment androidx.fragment.app.Fragment
rule android.support.v4.app.FragmentActivity androidx.fragment.app.FragmentActivity
rule android.support.v4.app.AppOpsManagerCompat androidx.core.app.AppOpsManagerCompat
rule android.support.v4.content.ContextCompat androidx.core.content.ContextCompat
rule android.support.v7.app.AlertDialog** androidx.appcompat.app.AlertDialog@1
rule android.support.v7.app.ActionBar androidx.appcompat.app.ActionBar
rule android.support.v7.app.AppCompatActivity androidx.appcompat.app.AppCompatActivity
rule android.support.v7.widget.Toolbar androidx.appcompat.widget.Toolbar
rule android.support.annotation.** androidx.annotation.@1
RULES
jarjar_cp=$(ls "$target"/tools/*.jar | tr '\n' ':')

packages=()
res_args=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$x/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    case "$name" in
      permission-*|alertdialog-*|ucrop-*)
        java -cp "$jarjar_cp" org.pantsbuild.jarjar.Main process "$rules" "$dir/classes.jar" "$dir/classes-r.jar"
        mv "$dir/classes-r.jar" "$dir/classes.jar"
        find "$dir/res" -name '*.xml' -exec sed -i 's/android\.support\.v7\.widget\.Toolbar/androidx.appcompat.widget.Toolbar/g' {} + 2>/dev/null || true ;;
    esac
    # aapt 10 predates some idioms of newer AARs: rewrite them with the same meaning
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
      find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$classes" >/dev/null
    done
    touch "$dir/.done"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ -f "$dir/classes.jar" ]; then
    case "$pkg" in
      androidx.lifecycle.runtime|androidx.lifecycle.viewmodel.savedstate|androidx.test.core|androidx.test.ext.junit) ;;
      *) if unzip -p "$dir/classes.jar" | grep -a "${pkg//./\/}/R\\$" >/dev/null; then packages+=("$pkg"); fi ;;
    esac
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done

manifest="$base/src/main/AndroidManifest.xml"
res="$base/src/main/res"
apk="$target/resources.ap_"
extra=$(IFS=:; echo "com.renvetix.lsxlibrary${packages[*]:+:${packages[*]}}")
if [ ! -f "$apk" ] || [ -n "$(find "$manifest" "$res" "$x" -newer "$apk" -print -quit)" ]; then
  assets=()
  [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
  aapt package -f -m --auto-add-overlay -M "$manifest" -S "$res" "${res_args[@]}" -I "$framework" \
    -J "$rdir" --extra-packages "$extra" -F "$apk" "${assets[@]}"
fi
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=com.milelia.mhzx
PROPS
