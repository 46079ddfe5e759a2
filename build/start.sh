#!/usr/bin/env bash
# Starts the app in its host (Robolectric) with the replacement server; commands come from standard input.
# Usage: bash build/start.sh [abtcleverdata]
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test >&2 </dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" host.AppHost "$@"
