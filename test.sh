# Packs the resources under R.java's ids with aapt and runs the tests.
set -e
mvn -q dependency:resolve
m=~/.m2/repository
mkdir -p target/ids/values
awk -F'[ =;]+' '/class/ { t = $6 } /int/ { n = $5; if (t == "style") gsub("_", ".", n); print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>" }
  BEGIN { print "<resources>" } END { print "</resources>" }' src/main/java/com/zenmedex/veyludo/R.java > target/ids/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res --auto-add-overlay -I $m/org/robolectric/android-all/14*/*.jar -F target/app.apk
unzip -oq $m/androidx/test/monitor/1.8.0/*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
