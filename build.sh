set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
C=node_modules/@capacitor/android/capacitor/src/main
S="-S src/main/res -S $C/res"
P=com.getcapacitor.android
for a in target/dep/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
sed -i 's/<id /<item type="id" /g' target/dep/*/res/values/values.xml
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets -I target/dep/android-all-*.jar -J target/gen --extra-packages $P -F target/app.ap_
rm target/gen/fr/alderen/treuillage/R.java
javac -d target/classes -cp "$(ls target/dep/*.jar | tr '\n' :)target/classes" $(find $C/java target/gen -name '*.java')
mvn test -Dmaven.compiler.source=11 -Dmaven.compiler.target=11
